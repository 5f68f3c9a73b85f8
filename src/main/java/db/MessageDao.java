package db;

import entities.MessageEntity;

/** Stores the console's messages, each under its session's id. */
public interface MessageDao {
    void insert(String sessionId, MessageEntity message);
}
