/*
 * Immutable event holding one string; a null message is stored as empty, so getMessage never
 * returns null.
 */
package com.lanvibex.baselibs.bean.event;

/**
 * EventBus 消息，message 不为空。
 */
public class MessageEvent {

    private final String message;

    public MessageEvent(String message) {
        this.message = message == null ? "" : message;
    }

    public String getMessage() {
        return message;
    }
}
