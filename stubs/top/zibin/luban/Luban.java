/*
 * Stand-in for top.zibin.luban.Luban (not served by any registry), written from the app's call
 * sites. There is no compression engine here: get() is a pass-through that returns the given
 * files unchanged, in the order they were loaded.
 */
package top.zibin.luban;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Luban {

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private final List<File> files = new ArrayList<>();

        Builder() {
        }

        public Builder load(String path) {
            files.add(new File(path));
            return this;
        }

        public Builder load(List<File> list) {
            files.addAll(list);
            return this;
        }

        /** Returns the loaded files as they are (not compressed). */
        public List<File> get() {
            return new ArrayList<>(files);
        }
    }
}
