/*
 * Static fields hold the current category, sub-category and recipe choice, so every activity reads
 * and writes the same single selection.
 */
package com.apps.util;

import java.io.Serializable;

public class SelectionState implements Serializable {

	public static int categoryId;

	public static String categoryName;

	public static String subCategoryId;
	public static String subCategoryName;
	public static String recipeId;
	public static String recipeName;
}
