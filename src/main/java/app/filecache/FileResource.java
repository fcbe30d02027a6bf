/*
 * Holds a File as a resource whose value is that File object, with a fixed size of 1 and an empty
 * b.
 */
package app.filecache;

import g0.n0_2;

import java.io.File;

import mc.y_2;

public final class FileResource implements y_2 {
    public final Object file;

    public FileResource(File file) {
        n0_2.f(file);
        this.file = file;
    }

    @Override
    public final void b() {
    }


    @Override
    public final Class<File> c() {
        // The class comes from the stored object, so a File subclass reports its own class.
        return (Class<File>) this.file.getClass();
    }

    @Override
    public final Object get() {
        return this.file;
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
