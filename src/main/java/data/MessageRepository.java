package data;

import db.MessageDao;

/** The console's stored messages, read and written through the dao. */
public final class MessageRepository {
    public final MessageDao dao;

    public MessageRepository(MessageDao dao) {
        this.dao = dao;
    }
}
