package com.privivo.android.Modal;

/**
 * Chat message. time is "yyyy-MM-dd HH:mm:ss", attachment is "null" when there is none, and type
 * "User" marks the user's own messages.
 */
public class MessageModal {
    String message,time,attachment,type;

    public MessageModal(String message, String time, String attachment, String type) {
        this.message = message;
        this.time = time;
        this.attachment = attachment;
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public String getAttachment() {
        return attachment;
    }

    public String getType() {
        return type;
    }
}
