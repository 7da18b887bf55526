// Stand-in for the consent SDK's error: a code and a message.
package errors;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
