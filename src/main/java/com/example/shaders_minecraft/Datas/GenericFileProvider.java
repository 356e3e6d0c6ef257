package com.example.shaders_minecraft.Datas;

import provider.FileProvider;

/**
 * Adds nothing; all behaviour is inherited from FileProvider.
 */
public class GenericFileProvider extends FileProvider {
}
