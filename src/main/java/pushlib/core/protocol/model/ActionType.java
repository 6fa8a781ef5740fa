/*
 * Action kinds; Notification is the only constant.
 */
package pushlib.core.protocol.model;

public enum ActionType {
    Notification
}
