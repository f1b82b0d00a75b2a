/*
 * Upper-cases the first letter of the text and the first letter after any whitespace, leaving all
 * other characters as they are.
 */
package app.ui.helpers;

import android.text.TextUtils;

public final class TextCapitalizer {
    public static final String capitalizeWords(String text) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }

        char[] letters = text.toCharArray();
        StringBuilder result = new StringBuilder();
        // True at the start so the first letter is capitalised; digits and symbols do not clear
        // it, so "1abc" becomes "1Abc".
        boolean foundSpace = true;

        for (char c : letters) {
            if (foundSpace && Character.isLetter(c)) {
                result.append(Character.toUpperCase(c));
                foundSpace = false;
            } else if (Character.isWhitespace(c)) {
                foundSpace = true;
                result.append(c);
            } else {
                result.append(c);
            }
        }
        return result.toString();
    }
}
