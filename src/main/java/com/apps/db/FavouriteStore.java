/*
 * Stores favourites in an SQLite table keyed by recipe_id, through SQLiteOpenHelper. The helper
 * opens favourites.db at version 1 and calls onCreate the first time the database is used. Writes
 * replace or delete by id, and reads go through query, which rebuilds FavouriteItem objects from
 * the four columns.
 */
package com.apps.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the favourite recipes in an SQLite table, so they survive a restart.
 */
public class FavouriteStore extends SQLiteOpenHelper {

	static final String TABLE = "favourites";

	public FavouriteStore(Context context) {
		super(context, "favourites.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE
				+ " (recipe_id TEXT PRIMARY KEY, title TEXT, image TEXT, recipe_name TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public List<FavouriteItem> getFavourites() {
		// A null selection and null args return every row, in no guaranteed order.
		return query(null, null);
	}

	public List<FavouriteItem> getFavouritesById(String recipeId) {
		return query("recipe_id = ?", new String[] { recipeId });
	}

	public void addFavourite(FavouriteItem item) {
		ContentValues values = new ContentValues();
		values.put("recipe_id", item.getRecipeId());
		values.put("title", item.getTitle());
		values.put("image", item.getImage());
		values.put("recipe_name", item.getRecipeName());
		// With recipe_id as the primary key, CONFLICT_REPLACE makes adding a stored id overwrite
		// that row instead of failing, so there is at most one row per recipe.
		getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public void removeFavourite(FavouriteItem item) {
		// Only the id is used; deleting an id that isn't stored removes nothing and doesn't throw.
		getWritableDatabase().delete(TABLE, "recipe_id = ?", new String[] { item.getRecipeId() });
	}

	List<FavouriteItem> query(String selection, String[] args) {
		List<FavouriteItem> items = new ArrayList<FavouriteItem>();
		Cursor cursor = getReadableDatabase().query(TABLE,
				new String[] { "title", "image", "recipe_id", "recipe_name" }, selection, args, null, null, null);
		while (cursor.moveToNext()) {
			items.add(new FavouriteItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
					cursor.getString(3)));
		}
		cursor.close();
		return items;
	}
}
