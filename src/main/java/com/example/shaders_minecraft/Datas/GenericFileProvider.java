/*
 * Subclass of FileProvider adding no behavior of its own.
 */
package com.example.shaders_minecraft.Datas;

import androidx.core.content.FileProvider;

public class GenericFileProvider extends FileProvider {
}
