package env.detect;

import java.util.HashSet;

public final class SafeLibSet extends HashSet<String> {

    public SafeLibSet() {
        // Maps lines containing this name are reported as a virtual environment.
        this.add("libbreakpad-jni-1.5.so");
    }
}
