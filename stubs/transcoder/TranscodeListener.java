// Stand-in for the unserved video transcoder library (R8-renamed package) that Checkin2Service calls.
package transcoder;

/**
 * Told about one transcode (Transcoder.Builder.build): progress from 0 to 1, then exactly one of
 * completed, failed or canceled.
 */
public interface TranscodeListener {

    void onTranscodeProgress(double progress);

    /** successCode is Transcoder.SUCCESS_TRANSCODED or Transcoder.SUCCESS_NOT_NEEDED. */
    void onTranscodeCompleted(int successCode);

    void onTranscodeFailed(Throwable exception);

    void onTranscodeCanceled();
}
