// Stand-in for the transport runtime's log tag helper (logging.LogTags): the name is the tag.
package logging;

public final class LogTags {
    public static String getTag(String name) {
        return name;
    }
}
