/*
 * Boots the app under Robolectric with a chosen settings source and drives it from the launcher to
 * the catalog screen. It then prints every text in the catalog list and writes a PNG of the whole
 * window. AppHost does the preparing and launching, and native graphics mode makes drawing yield
 * real pixels.
 */
package com.example.shaders_minecraft;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shaders_minecraft.Activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import remoteconfig.RemoteConfig;

/**
 * The start: runs the app in Robolectric from its launcher until the catalog shows, prints the
 * titles it lists and saves a screenshot to target/catalog.png. Settings come from
 * -Dremoteconfig.url (default: stubs/settings.json).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        // The system property wins; otherwise the local stubs file is passed as a file: URI.
        String url = System.getProperty(RemoteConfig.URL_PROPERTY, new File("stubs/settings.json").toURI().toString());
        AppHost.prepare(url);
        MainActivity main = AppHost.launchToCatalog();
        System.out.println("Catalog (settings " + url + "):");
        printTexts(main.ShadersList);
        View root = main.getWindow().getDecorView();
        // The decor view must already be laid out, because a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, or the stream cannot be opened and the test fails
        // here.
        File png = new File("target/catalog.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the view tree depth first and prints each TextView's text, buttons included, indented
     * by two spaces; any other view that is not a ViewGroup is skipped.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
