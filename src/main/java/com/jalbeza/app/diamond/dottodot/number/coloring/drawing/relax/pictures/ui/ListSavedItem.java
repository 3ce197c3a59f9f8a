/*
 * Pairs a Table with a long last-modified value, which is zero until set. It is a plain holder
 * with no behaviour of its own.
 */
package com.jalbeza.app.diamond.dottodot.number.coloring.drawing.relax.pictures.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class ListSavedItem 
{
	private long lastModified = 0;
	private Table table;
	
	//getters
	public long getLastModified() {
		return lastModified;
	}
	
	public Table getTable() {
		return table;
	}
	
	//setters
	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}
	
	public void setTable(Table table) {
		this.table = table;
	}
}
