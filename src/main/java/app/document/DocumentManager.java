/*
 * Keeps the repository, a DelegateHandler whose delegate is a LinkedHashMap of pending documents,
 * in step with the transport, and saves edited profile documents. save looks the document up by
 * its original name and passes it through CrashReportHandler and PendingFilter; SaveFunction kind
 * 1 then calls persist. persist stores the pending document locally, flags it with EntryFlagTask
 * true and sends a copy with the normalized edited text. On failure, SaveFunction kind 0 logs the
 * error, stores the document again and flags it false.
 */
package app.document;

import java.util.ArrayList;

import java.util.Collection;

import java.util.LinkedHashMap;

import java.util.Objects;

import di.v_2;

import di.w_2;

import fi.J_2;

import app.cache.DocumentLookup;

import app.cache.EntryFlagTask;

import app.core3.DelegateHandler;

import app.dispatch4.TaggedCallback;

import app.edit.PendingDocument;

import app.gateway.DocumentGateway;

import app.locale2.MessageRouter;

import app.logging.Logger2;

import app.messages.ProfileDocument;

import app.util4.StringUtils;

import app.weather.ActionRunnable;

/**
 * Saves pending profile document edits and applies server updates to the repository.
 *
 */
public final class DocumentManager {

    public final Logger2 logger = Logger2.getLogger(DocumentManager.class);
    /**
     * Holds the three constructor subscriptions.
     */
    public final Th.b_2 disposables = new Th.b_2(0);

    public final DocumentGateway session;
    public final DelegateHandler repository;

    /**
     * Subscribes at construction: transport states replace the items, document updates are applied
     * one by one, and status events clear the store.
     */
    public DocumentManager(DocumentGateway session, DelegateHandler repository, SyncStatusProvider syncStatusProvider) {
        this.session = session;
        this.repository = repository;
        ri.b_2 states = ((MessageRouter) session.client).transport.stateSubject;
        Objects.requireNonNull(repository);
        SyncFunction replaceItems = new SyncFunction(repository, 0);
        states.getClass();
        Th.c_2 statesDisposable = Z2.g_2.t(new J_2(states, replaceItems)).k();
        Sh.l updates = ((MessageRouter) session.client).transport.profileDocuments;
        DocumentFunction applyUpdate = new DocumentFunction(this, 0);
        updates.getClass();
        Th.c_2 updatesDisposable = Z2.g_2.t(new J_2(updates, applyUpdate)).k();
        ri.h_2 status = syncStatusProvider.getStatus();
        SyncFunction clear = new SyncFunction(repository, 1);
        status.getClass();
        disposables.d(statesDisposable, updatesDisposable, Z2.g_2.t(new J_2(status, clear)).k());
    }

    /**
     * Lists the documents that still need saving: not deleted, marked modified, and with edited
     * text unlike the original's. Objects.equals treats two nulls as equal, so a document whose
     * original and edited content are both null is left out. So is one with modified false, even
     * if its text changed.
     */
    public final ArrayList getPendingDocuments() {
        final DelegateHandler handler = repository;
        handler.getClass();
        ArrayList result = new ArrayList<>();
        // Iterating the LinkedHashMap's values keeps the repository's insertion order in the
        // result.
        for (PendingDocument document : (Collection<PendingDocument>) ((LinkedHashMap) handler.delegate).values()) {
            if (!document.deleted && document.modified && !Objects.equals(document.original.content, document.editedContent)
            ) {
                result.add(document);
            }
        }
        return result;
    }

    public final Sh.g_2 save(PendingDocument document) {
        // The original's name is the key the stored entry is looked up by.
        String fileID = document.original.name;
        final DelegateHandler handler = repository;
        handler.getClass();
        DocumentLookup lookup = new DocumentLookup(0, handler, fileID);
        Sh.g_2 found = Z2.g_2.u(new w_2(lookup));
        CrashReportHandler firstFilter = new CrashReportHandler(0);
        found.getClass();
        Sh.g_2 filtered = Z2.g_2.u(new di.q_2(found, firstFilter, 0));
        PendingFilter secondFilter = new PendingFilter(0);
        filtered.getClass();
        Sh.g_2 publisher = Z2.g_2.u(new di.q_2(filtered, secondFilter, 0));
        SaveFunction persist = new SaveFunction(this, document, 1);
        publisher.getClass();
        return Z2.g_2.u(new v_2(publisher, persist, 0));
    }

    /** persist, for an edit made as a DocumentDraft (the image share screen's): its text, changed, archived as deleted. */
    public final Sh.g_2 persist(app.drafts.DocumentDraft draft) {
        PendingDocument document = new PendingDocument(draft.document);
        document.editedContent = draft.text;
        document.modified = true;
        document.deleted = draft.archived;
        return persist(document);
    }

    public final Sh.g_2 persist(PendingDocument document) {
        // The normalized text is set on the object returned by copy(); document.original is not
        // assigned here.
        ProfileDocument wrapper = document.original.copy();
        wrapper.content = StringUtils.normalize(document.editedContent);
        final DelegateHandler handler = repository;
        handler.getClass();
        ActionRunnable runnable = new ActionRunnable(3, handler, document);
        Sh.a_2 stored = Z2.g_2.t(new bi.f_2(runnable, 2));
        // The true flag here pairs with the false flag SaveFunction kind 0 sets when saving fails.
        EntryFlagTask flag = new EntryFlagTask(handler, document, true);
        Sh.a_2 flagged = stored.c(Z2.g_2.t(new bi.f_2(flag, 2)));
        Sh.t_2 request = ((MessageRouter) session.client).transport.send(wrapper);
        // TaggedCallback mode 4 handles the response with the manager, the pending document and
        // the sent copy.
        TaggedCallback callback = new TaggedCallback(this, document, wrapper, 4);
        request.getClass();
        Sh.g_2 publisher = flagged.d(Z2.g_2.u(new Zh.e_2(request, callback, 1)));
        // Errors from the steps above go to SaveFunction kind 0 for the same document.
        SaveFunction fallback = new SaveFunction(this, document, 0);
        publisher.getClass();
        Sh.g_2 recovered = Z2.g_2.u(new v_2(publisher, fallback, 2));
        Vh.j_2 f = Xh.f_2.f;
        recovered.getClass();
        return Z2.g_2.u(new di.q_2(recovered, f, 1));
    }
}
