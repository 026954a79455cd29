/*
 * Writes a password-encrypted zip of one folder, using zip4j's standard ZIP encryption and adding
 * the folder as a whole.
 */
package app.io;

import java.io.File;
import java.io.IOException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

/**
 * Packs the folder of new photos into the password-protected zip that a photo upload sends.
 */
public final class ImageWriter {
    private ImageWriter() {
    }

    public static void write(String sourcePath, String zipPath, String password) throws IOException {
        if (!new File(sourcePath).isDirectory()) return; // no new photo (photos only removed): no zip, the upload carries no file
        ZipParameters parameters = new ZipParameters();
        // Both settings are needed: the method applies only when encryption is switched on.
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        // try-with-resources closes the ZipFile even when addFolder throws an IOException.
        try (ZipFile zip = new ZipFile(zipPath, password.toCharArray())) {
            zip.addFolder(new File(sourcePath), parameters);
        }
    }
}
