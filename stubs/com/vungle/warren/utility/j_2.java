// Stand-in for the Vungle SDK's file utility (com.vungle.warren.utility.j_2): deletes and writes files.
package com.vungle.warren.utility;

import java.io.File;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class j_2 {
    /** Deletes the file, or the directory with all it holds. */
    public static void c(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                c(child);
            }
        }
        file.delete();
    }

    /** Writes the object to the file; a failed write leaves no file. */
    public static void f(File file, Serializable object) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(object);
        } catch (IOException e) {
            file.delete();
        }
    }
}
