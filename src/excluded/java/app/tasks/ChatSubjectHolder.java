package app.tasks;

import java.util.HashMap;

import subjects.EventSubject;

public final class ChatSubjectHolder {
    public final HashMap index = new HashMap();
    public final EventSubject subject = new EventSubject();
}
