/*
 * A single task object serves three callback interfaces, and each entry point treats owner and
 * payload as different types. In a(), mode 2 deletes the given event ids from the events table,
 * and any other mode passes each map entry to the owner's store with the INVALID_PAYLOD code.
 * apply reads events for a context from SQLite, fills any remaining room from the other
 * priorities, then attaches the event_metadata rows to each event. b hands a billing result and
 * its purchase to AcknowledgePurchaseCoroutine.
 */
package com.elbeza.cardmakerforyugioh.billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class EventStoreTask implements A2.f_2, f2.b_2, e2.h {
    /**
     * Only the value 2 has its own branch in a(); every other value takes the default branch.
     */
    public final int mode;
    public final Object owner;
    public final Object payload;
    public EventStoreTask(int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }
    @Override
    public Object a() {
        switch (this.mode) {
            case 2: {
                e2.j_2 primary = (e2.j_2)((d2.k_2)this.owner).c;
                primary.getClass();
                Iterable eventIdList = (Iterable)this.payload;
                // With an empty id list no DELETE statement is compiled or run.
                if (eventIdList.iterator().hasNext()) {
                    String query = "DELETE FROM events WHERE _id in " + e2.j_2.s(eventIdList);
                    primary.a().compileStatement(query).execute();
                }
                return null;
            }
            default: {
                d2.k_2 holder = (d2.k_2)this.owner;
                holder.getClass();
                for (Map.Entry entry : (Set<Map.Entry>)((Map)this.payload).entrySet()) {
                    // The map value is an Integer widened to long for the event id, and the map
                    // key string becomes the message.
                    long eventId = ((Integer)entry.getValue()).intValue();
                    a2.c_2 errorCode = a2.c_2.INVALID_PAYLOD;
                    String errorMessage = (String)entry.getKey();
                    ((e2.j_2)holder.i).k(eventId, errorCode, errorMessage);
                }
                return null;
            }
        }
    }
    @Override
    public Object apply(Object database) {
        SQLiteDatabase db = (SQLiteDatabase)database;
        e2.j_2 primary = (e2.j_2)this.owner;
        e2.a_2 config = primary.k;
        // config.b is the total cap on events returned across all priorities, not a cap per
        // priority.
        int remainingLimit = config.b;
        X1.k_2 context = (X1.k_2)this.payload;
        // The first read uses the requested context as given and may fill the whole cap on its
        // own.
        ArrayList result = primary.j(db, context, remainingLimit);
        for (U1.c_2 eventPriority : U1.c_2.values()) {
            // The requested priority was already read above, so skipping it avoids fetching the
            // same events twice.
            if (eventPriority == context.c) continue;
            // Worked case: with a cap of 50 and 30 events already collected, this priority may add
            // at most 20; once 50 are collected the loop stops.
            int remaining = config.b - result.size();
            if (remaining <= 0) break;
            U1.c_2 priority = eventPriority;
            // Builds a copy of the context with the same a and b values but this iteration's
            // priority.
            H1.b_2 builder = X1.k_2.a();
            builder.w(context.a);
            if (eventPriority == null) {
                throw new NullPointerException("Null priority");
            }
            builder.k = priority;
            builder.j = context.b;
            X1.k_2 context2 = builder.h();
            ArrayList events = primary.j(db, context2, remaining);
            result.addAll(events);
        }
        Map<Long, Set<e2.i_2>> metadataMap = new HashMap<>();
        StringBuilder idListBuilder = new StringBuilder();
        idListBuilder.append("event_id IN (");
        // Builds the id filter, for example ids 4, 7 and 9 give "event_id IN (4,7,9)"; the check
        // below leaves out the comma after the last id.
        for (int i = 0; i < result.size(); ++i) {
            idListBuilder.append(((e2.b_2)result.get(i)).a);
            if (i >= result.size() - 1) continue;
            idListBuilder.append(',');
        }
        idListBuilder.append(')');
        String idList = idListBuilder.toString();
        String[] columns = new String[]{"event_id", "name", "value"};
        // A single query fetches the metadata for all collected events rather than one query per
        // event.
        Cursor cursor = db.query("event_metadata", columns, idList, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups metadata rows by event id, creating an id's set the first time that id
                // appears.
                Set<e2.i_2> set = metadataMap.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    metadataMap.put(eventId, set);
                }
                String metaName = cursor.getString(1);
                String metaValue = cursor.getString(2);
                e2.i_2 metadata = new e2.i_2(metaName, metaValue);
                set.add(metadata);
            }
        }
        finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        ListIterator iterator = result.listIterator();
        while (iterator.hasNext()) {
            e2.b_2 eventRecord = (e2.b_2)iterator.next();
            // Events with no metadata rows stay in the list unchanged.
            if (!metadataMap.containsKey(eventRecord.a)) continue;
            X1.i_2 dataBuilder = eventRecord.c.c();
            long id = eventRecord.a;
            for (e2.i_2 meta : metadataMap.get(id)) {
                dataBuilder.a(meta.a, meta.b);
            }
            X1.j_2 data = dataBuilder.b();
            e2.b_2 newRecord = new e2.b_2(id, eventRecord.b, data);
            // set replaces the current element in place, so the list keeps its order and size
            // while the metadata is added.
            iterator.set(newRecord);
        }
        return result;
    }
    /**
     * Valid only for tasks built with a BillingManager as owner and a Purchase as payload; other
     * types fail the casts.
     */
    public void b(BillingResult result) {
        AcknowledgePurchaseCoroutine.launchAcknowledgeResult((BillingManager)this.owner, (Purchase)this.payload, result);
    }
}
