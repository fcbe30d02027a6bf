/*
 * Wraps File models as resources: a accepts any model that casts to File, and b returns a new
 * FileResource around it.
 */
package app.filecache;

import java.io.File;
import java.io.IOException;

import app.imaging.h_2;
import app.imaging.j_2;

import mc.y_2;

public final class FileDecoder implements j_2 {
    @Override
    public final boolean a(Object model, h_2 options) throws IOException {
        File file = (File) model;
        return true;
    }


    @Override
    public final y_2 b(Object model, int parserCallback, int tag, h_2 element) throws IOException {
        File file = (File) model;

        // Size and options arguments are ignored, since the resource holds the File itself.
        return new FileResource(file);

    }
}
