package app.events3;

/** What a dialog reports with the action chosen in it: the text typed into its input, if it has one. */
public final class DialogData {
    public final String input;

    public DialogData(String input) {
        this.input = input;
    }

    @Override
    public String toString() {
        return "DialogData{input='" + input + "'}";
    }
}
