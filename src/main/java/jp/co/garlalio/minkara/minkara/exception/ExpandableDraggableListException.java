/*
 * Unchecked exception type carrying an optional message and cause. As a RuntimeException, it needs
 * no throws clause where it is thrown.
 */
package jp.co.garlalio.minkara.minkara.exception;

public class ExpandableDraggableListException extends RuntimeException {
    public ExpandableDraggableListException() {

    }

    public ExpandableDraggableListException(String message, Throwable cause) {
        super(message, cause);
    }

    public ExpandableDraggableListException(Throwable cause) {
        super(cause);
    }

    public ExpandableDraggableListException(String message) {
        super(message);
    }
}
