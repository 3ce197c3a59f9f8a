/*
 * Keeps a bounded stack of UndoData entries with the newest last, and disposes the entries it
 * drops.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.data;

import com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.events.EventException;

import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

public class UndoManager {

    private LinkedList<UndoData> undoListData = new LinkedList<>();


    /**
     * When more than 10 entries exist, the oldest is disposed and dropped before the add. The list
     * therefore never exceeds 11: at 11 entries, one goes out and one comes in. A failure while
     * adding is posted as an EventException rather than thrown.
     */
    public void addToUndoList(UndoData undoData) {
        if (undoListData.size() > 10) {
            undoListData.getFirst().dispose();
            undoListData.removeFirst();
        }

        try {
            undoListData.add(undoData);
        } catch (Exception e) {
            EventBus.getDefault().post(new EventException(e));
        }
    }

    /**
     * Disposes every entry before clearing, so stored Pixmaps are freed here.
     */
    public void clearUndoList() {
        for (UndoData undoData : undoListData) {
            undoData.dispose();
        }
        undoListData.clear();
    }

    /**
     * Pops the newest entry, and the manager no longer disposes it. On an empty list it returns a
     * blank builder-made entry whose kind is null.
     */
    public UndoData getUndoDataObject() {
        UndoData undoData = new UndoDataBuilder().createUndoData();

        if (undoListData.size() != 0) {
            undoData = undoListData.getLast();

            undoListData.removeLast();
        }
        else {
            clearUndoList();
        }

        return undoData;
    }

    public int getUndoStackSize() {
        return undoListData.size();
    }
}
