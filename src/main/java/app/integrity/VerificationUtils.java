/*
 * Holds one shared ShowSpeakingListTask logger, created once when the class loads.
 */
package app.integrity;

public final class VerificationUtils {
   public static final ShowSpeakingListTask logger = new ShowSpeakingListTask("PhoneskyVerificationUtils");
}
