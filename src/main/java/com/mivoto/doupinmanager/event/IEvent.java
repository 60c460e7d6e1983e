package com.mivoto.doupinmanager.event;

/**
 * 事件标识标志接口。
 */
public interface IEvent {
}
