/*
 * A RuntimeException whose message may be a MessageFormat pattern, filled on each getMessage call
 * from the values given to setArguments.
 */
package fault;

import java.util.ArrayList;
import java.util.Collections;

public final class FormatException extends RuntimeException {

    public ArrayList arguments;

    public FormatException(String message) {
        super(message);
    }

    public FormatException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Replaces any earlier arguments; with none passed, the list is empty and getMessage returns
     * the raw message.
     */
    public final void setArguments(Object... args) {
        arguments = new ArrayList();

        Collections.addAll(arguments, args);
    }

    public @Override
    final String getMessage() {
        // With no arguments the stored message comes back as is; otherwise it goes to MessageFormat.format
        // together with the arguments.
        if (arguments == null || arguments.size() == 0) {
            return super.getMessage();
        }

        String message = super.getMessage();

        Object[] argsArray = new Object[arguments.size()];

        for (int i = 0; i < arguments.size(); i++) {
            argsArray[i] = arguments.get(i);
        }

        // With the message "Bad value {0}" and the arguments (7), this returns "Bad value 7".
        return java.text.MessageFormat.format(message, argsArray);
    }

}
