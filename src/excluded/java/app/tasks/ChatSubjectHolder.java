package app.tasks;

import java.util.HashMap;

import app.subjects.EventSubject;

public final class ChatSubjectHolder {
    public final HashMap index = new HashMap();
    public final EventSubject subject = new EventSubject();
}
