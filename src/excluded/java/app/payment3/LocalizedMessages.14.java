package app.payment3;

/**
 * Maps a numeric language index to fixed UI strings; both getters share the same index-to-language
 * order, so adding a language means adding the same case number to every method.
 */
public final class LocalizedMessages implements StringSource {
    /**
     * Any value outside 0 to 28, including negatives, falls through to the default English text
     * rather than failing.
     */
    public final int languageIndex;

    /** Label for a poor rating, picked by the language index. */
    @Override
    public final String getRatingLabel() {
        // Several indices (1, 11, 15) return the English text, identical to the default branch.
        return switch (languageIndex) {
            case 0 -> "I keq";
            case 1 -> "Bad";
            case 2 -> "سيئ";
            case 3 -> "Не беше ок";
            case 4 -> "မကောင်းဘူး။";
            case 5 -> "差";
            case 6 -> "差強人意";
            case 7 -> "Loše";
            case 8 -> "Špatný";
            case 9 -> "Dårligt";
            case 10 -> "Slecht";
            case 11 -> "Bad";
            case 12 -> "Halb";
            case 13 -> "Huono";
            case 14 -> "Médiocre";
            case 15 -> "Bad";
            case 16 -> "Schlecht";
            case 17 -> "Κακή";
            case 18 -> "גרוע";
            case 19 -> "Rossz";
            case 20 -> "Slæmt";
            case 21 -> "Buruk";
            case 22 -> "Male";
            case 23 -> "悪い";
            case 24 -> "អន់";
            case 25 -> "Bibi";
            case 26 -> "나쁜";
            case 27 -> "Slikti";
            case 28 -> "Blogas";
            default -> "Bad";
        };
    }

    /** "Dark mode" label, picked by the language index. */
    @Override
    public final String getDarkModeLabel() {
        // Index 4 returns English here though its rating label is localized, so the two methods
        // are not fully parallel.
        return switch (languageIndex) {
            case 0 -> "Modaliteti i errët";
            case 1 -> "Dark mode";
            case 2 -> "الوضع الداكن";
            case 3 -> "Тъмен режим";
            case 4 -> "Dark mode";
            case 5 -> "深色模式";
            case 6 -> "深色模式";
            case 7 -> "Tamni način";
            case 8 -> "Tmavý režim";
            case 9 -> "Mørk tilstand";
            case 10 -> "Donkere modus";
            case 11 -> "Dark mode";
            case 12 -> "Tume režiim";
            case 13 -> "Tumma tila";
            case 14 -> "Mode sombre";
            case 15 -> "Dark mode";
            case 16 -> "Dunkler Modus";
            case 17 -> "Σκοτεινή λειτουργία";
            case 18 -> "מצב כהה";
            case 19 -> "Sötét üzemmód";
            case 20 -> "Dökk stilling";
            case 21 -> "Mode gelap";
            case 22 -> "Modalità scura";
            case 23 -> "ダークモード";
            case 24 -> "របៀបងងឹត";
            case 25 -> "Uburyo bwijimye";
            case 26 -> "다크 모드";
            case 27 -> "Tumšais režīms";
            case 28 -> "Tamsusis režimas";
            default -> "Dark mode";
        };
    }

}
