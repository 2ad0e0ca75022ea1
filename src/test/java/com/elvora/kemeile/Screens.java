/*
 * Renders a view tree into an ARGB_8888 bitmap of the view's current size and saves it as a
 * lossless PNG, creating missing directories first; the Activity overload passes its window's
 * decor view.
 */
package com.elvora.kemeile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws an activity's whole window (decor view) into a Bitmap and writes it as a PNG. */
public final class Screens {
    private Screens() {}

    public static File write(Activity activity, File file) throws IOException {
        return write(activity.getWindow().getDecorView(), file);
    }

    public static File write(View decor, File file) throws IOException {
        // The view must already be laid out, because a zero width or height makes
        // Bitmap.createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
