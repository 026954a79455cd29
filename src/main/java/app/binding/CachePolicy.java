/*
 * Keeps an insertion-ordered set of files and writes it through j_2.f to a journal file named
 * cache_policy_journal inside a clever_cache folder under the provider's cache directory.
 * recordFile and saveJournal work only on an instance built with the provider constructor. The
 * layout constructor fills the same Object fields with views, so those methods would fail their
 * casts on such an instance.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cache.CacheDirectoryProvider;

import com.vungle.warren.utility.j_2;

import java.io.File;
import java.util.LinkedHashSet;

public final class CachePolicy {
    public final Object provider;
    public final Object directoryName;
    public final Object files;

    public CachePolicy(CacheDirectoryProvider provider) {
        this.files = new LinkedHashSet<>();
        this.provider = provider;
        this.directoryName = "clever_cache";
    }

    /**
     * Creates the folder on every call. A same-named entry that is not a directory is first handed
     * to j_2.c, and the result of mkdirs is not checked.
     */
    public File getJournalFile() {
        final File root = ((CacheDirectoryProvider) provider).getCacheDirectory();
        final File directory = new File(root, (String) directoryName);

        if (directory.exists() && !directory.isDirectory()) {
            j_2.c(directory);
        }
        if (!directory.exists()) {
            directory.mkdirs();
        }

        return new File(directory, "cache_policy_journal");
    }

    /**
     * Removing first is what moves an existing file to the end, because re-adding a present
     * element keeps its old place. With [a, b], recordFile(5, a) gives [b, a], while recordFile(0,
     * a) leaves [a, b].
     */
    public void recordFile(long size, File file) {
        if (size > 0) {
            ((LinkedHashSet) files).remove(file);
        }
        ((LinkedHashSet) files).add(file);
    }

    public void saveJournal() {
        j_2.f(getJournalFile(), (LinkedHashSet) files);
    }

    // Layout binding form: the fields hold the root layout and two image views.
    public CachePolicy(RelativeLayout rootLayout, ImageView firstImage, ImageView secondImage) {
        this.provider = rootLayout;
        this.directoryName = firstImage;
        this.files = secondImage;
    }
}
