/*
 * Converts theme colors between JSON and ColorPalette, and reads a ThemeConfig from JSON text.
 * parseThemeConfig parses the text, then parseThemeColors reads the light and dark objects.
 * parseColorList turns each color array into integers. toJson writes a palette back under the same
 * four keys that parseThemeColors reads. Bad input is absorbed rather than thrown: missing values
 * become null or 0, and JSON errors are logged.
 */
package app.util2;

import app.messages.ColorPalette;
import app.messages.Sentinel;
import app.messages.ThemeConfig;
import app.util4.StringUtils;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import logging.Logger;

import java.util.ArrayList;

public abstract class ThemeJsonUtils {
    public static final Logger LOG = Logger.forClass(ThemeJsonUtils.class);

    public static ColorPalette parseThemeColors(JsonObject object) {
        if (object == null) {
            return null;
        }
        // A missing color array leaves that list null, which differs from the empty list an empty
        // array produces.
        JsonArray primaryColorsArray = object.optArray("themePrimaryColors");
        JsonArray secondaryColorsArray = object.optArray("themeSecondaryColors");

        int onPrimary = 0;
        int onSecondary = 0;

        // A missing or non-integer content color is swallowed and left at 0, so a real 0 cannot be
        // told apart from an absent value.
        try {
            onPrimary = object.getInt("contentOnPrimaryColor");
        } catch (Exception ignored) {
        }
        try {
            onSecondary = object.getInt("contentOnSecondaryColor");
        } catch (Exception ignored) {
        }

        ColorPalette colorPalette = new ColorPalette();
        colorPalette.primaryColors = primaryColorsArray != null ? parseColorList(primaryColorsArray) : null;
        colorPalette.secondaryColors = secondaryColorsArray != null ? parseColorList(secondaryColorsArray) : null;
        colorPalette.contentOnPrimary = onPrimary;
        colorPalette.contentOnSecondary = onSecondary;
        return colorPalette;
    }

    public static JsonObject toJson(ColorPalette colorPalette) {
        if (colorPalette == null) {
            return null;
        }
        try {
            JsonObject object = new JsonObject();
            // Convert primary colors to JSON array
            if (colorPalette.primaryColors != null) {
                JsonArray primaryColorsArray = new JsonArray();
                // Each color is cast to Integer, so a list holding another type throws, and the
                // method logs the error and returns null.
                for (Object color : colorPalette.primaryColors) {
                    primaryColorsArray.add((Integer) color);
                }
                // Here put takes the value first and the key second.
                object.put(primaryColorsArray, "themePrimaryColors");
            } else {
                // A null list is written as an explicit JSON null rather than leaving the key out.
                object.put(JsonObject.NULL, "themePrimaryColors");
            }

            // Convert secondary colors to JSON array
            if (colorPalette.secondaryColors != null) {
                JsonArray secondaryColorsArray = new JsonArray();
                for (Object color : colorPalette.secondaryColors) {
                    secondaryColorsArray.add((Integer) color);
                }
                object.put(secondaryColorsArray, "themeSecondaryColors");
            } else {
                object.put(JsonObject.NULL, "themeSecondaryColors");
            }

            object.put(colorPalette.contentOnPrimary, "contentOnPrimaryColor");
            object.put(colorPalette.contentOnSecondary, "contentOnSecondaryColor");
            return object;
        } catch (Exception e) {
            LOG.warn(e);
        }
        return null;
    }

    public static ThemeConfig parseThemeConfig(String json) {
        if(ThemeConfig.class.equals(ThemeConfig.class)) {
            // Input without text returns null without any parsing.
            if (StringUtils.hasText(json)) {
                try {
                    JsonObject object = new JsonObject(json);
                    // the stored type is read, but the default type is always used
                    object.optString("type", null);
                    Sentinel sentinel = Sentinel.DEFAULT;
                    // A missing light or dark object gives a null palette, since parseThemeColors
                    // returns null for null input.
                    ColorPalette light = parseThemeColors(object.optObject("light"));
                    ColorPalette dark = parseThemeColors(object.optObject("dark"));

                    ThemeConfig config = new ThemeConfig();
                    config.type = sentinel;
                    config.light = light;
                    config.dark = dark;
                    return config;
                } catch (JsonException e) {
                    // Malformed JSON is logged, and the method then falls through to return null.
                    LOG.warn(e);
                }
            } else {
                return null;
            }
        } else {
             throw new IllegalArgumentException("Object with class " + String.valueOf(ThemeConfig.class) + " does not supported");
        }
        return null;
    }

    public static ArrayList parseColorList(JsonArray jsonArray) {
        // The list is sized to the array and filled in index order, with one int per entry.
        ArrayList arrayList = new ArrayList(jsonArray.values.size());
        for (int i = 0; i < jsonArray.values.size(); i++) {
            int value = 0;
            try {
                Object object = jsonArray.get(i);
                // Numbers are truncated with intValue, and strings are parsed as decimal integers.
                // Examples: 3.9 gives 3 and "42" gives 42. Any other entry, an unparsable string
                // or a failed get leaves the value at 0, because the outer handler catches the
                // inner JsonException.
                if (object instanceof Number) {
                    value = ((Number) object).intValue();
                } else {
                    try {
                        value = Integer.parseInt((String) object);
                    } catch (Exception e) {
                        throw new JsonException("JSONArray[" + i + "] is not a number.");
                    }
                }
            } catch (Exception ignored) {
            }
            // Adding at index i keeps positions aligned with the JSON array, since exactly one
            // value is added per index.
            arrayList.add(i, value);

        }
        return arrayList;
    }
}
