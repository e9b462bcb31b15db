package Ge;

/** Where one item view stood at a layout pass: its left, top, right and bottom edges. */
public class e_2 {
    public int a;
    public int b;
    public int c;
    public int d;

}
