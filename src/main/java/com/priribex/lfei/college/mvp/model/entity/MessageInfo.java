package com.priribex.lfei.college.mvp.model.entity;

/**
 * 消息实体
 */

public class MessageInfo {
}
