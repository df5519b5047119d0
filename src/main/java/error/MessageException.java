/*
 * Checked exception that requires a non-empty message and takes an optional cause.
 */
package error;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import checks.Preconditions;

public final class MessageException extends Exception {
    public MessageException(@NonNull String message, @Nullable Throwable cause) {
        // The message is checked inside the super argument because no statement may come before
        // super in a constructor.
        super(checkedMessage(message), cause);
    }

    private static String checkedMessage(String message) {
        Preconditions.checkNotEmpty("Provided message must not be empty.", message);
        return message;
    }
}
