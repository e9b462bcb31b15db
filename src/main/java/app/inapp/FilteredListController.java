package app.inapp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Optional;

import app.api2.ExtendedTariff;
import app.api2.Tariff;
import app.broadcast.ValueCombiner;
import app.document.DocumentManager;
import app.util6.JsonHelper;
import app.messages.ProfileDocument;
import app.order.CreateOrderStream2;
import app.proto.ExtensionRegistry;
import app.util4.StringUtils;

import app.edit.PendingDocument;

import app.writer.MessageWriter;

/**
 * Keeps the document list in sync with the tariffs and checks whether required documents are
 * filled.
 */
public final class FilteredListController extends app.imageshare.ImageShareInteractor {

    public final MessageWriter controller;
    /** The documents the server requires: the writer's ObservableItems, empty until first loaded. */
    public final Object documentSource;
    public List cachedItems;

    public FilteredListController(
            DocumentManager documentManager,
            MessageWriter controller) {
        // The documents step's presenter (an ImageSharePresenter) reads this as its interactor: it
        // lists the documents the tariffs require (the writer's ObservableItems, which checkItems fills).
        super(new app.images.ImageRepository((app.cache.ObservableItems) controller.target), documentManager,
                app.logging.Logger2.forClass(FilteredListController.class));
        this.controller = controller;
        this.documentSource = controller.target;
    }

    /**
     * Returns false when the document source is empty, or when any required document is missing or
     * invalid.
     */
    public boolean checkItems(CreateOrderStream2 orderStream, boolean deliveryMode) {
        List items = JsonHelper
                .tariffs(orderStream);

        // Rebuilds the document list only when the tariff items changed since the last call.
        if (!StringUtils.equalBy(items, cachedItems, new ValueCombiner(18))) {
            List documents = Collections.emptyList();

            // A null item list is treated as empty.
            for (Object item : items == null ? Collections.emptyList() : items) {
                ExtendedTariff wrapper = (ExtendedTariff) item;
                List tariffDocs = wrapper.tariffDocuments;
                if (StringUtils.isNotEmpty(tariffDocs)) {
                    documents = StringUtils.concat(documents, tariffDocs);
                }
            }

            // Cached before the documents are rebuilt so the next call can skip unchanged items.
            cachedItems = items;
            HashMap docs = new LinkedHashMap();

            // Keeps one document per name, preferring a required one over an optional one.
            for (Object o : documents == null ? Collections.emptyList() : documents) {
                ProfileDocument doc = (ProfileDocument) o;
                ProfileDocument existing = (ProfileDocument) docs.get(doc.name);
                if (existing == null || (existing.optional && !doc.optional)) {
                    docs.put(doc.name, doc);
                }
            }

            // The merged list keeps the order in which each document name first appears in the tariffs.
            List merged = new ArrayList(docs.values());

            app.cache.ObservableItems list = (app.cache.ObservableItems) controller.target;
            list.replaceItems(merged);
        }

        Optional source = ((app.cache.ObservableItems) documentSource).findItems();
        if (!source.isPresent()) {
            return false;
        }

        Collection result = (Collection) source.get();

        for (Object o : result == null ? Collections.emptyList() : result) {
            ProfileDocument requirement = (ProfileDocument) o;
            // Optional requirements never cause a failure.
            if (requirement.optional) {
                continue;
            }

            DocumentManager manager = (DocumentManager) documentManager;
            LinkedHashMap store = (LinkedHashMap) manager.repository.delegate;
            PendingDocument entry = (PendingDocument) store.get(requirement.name);
            if (entry == null) {
                return false;
            }

            // In delivery mode only changed entries are checked, against their typed text;
            // otherwise the stored content must exist and pass validation.
            if (deliveryMode) {
                if (entry.modified &&
                        (StringUtils.isNullOrEmpty(entry.editedContent)
                                || !entry.isValid(entry.editedContent))) {
                    return false;
                }
            } else {
                String alias = entry.original.content;

                if (alias == null || !entry.isValid(alias)) {
                    return false;
                }
            }
        }

        return true;
    }

}
