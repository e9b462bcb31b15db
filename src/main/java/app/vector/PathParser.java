package app.vector;

import app.graphics.PathDataNode;

import java.util.ArrayList;

/** Reads SVG path data ("M0,0 C0.4,0 0.2,1 1,1") into its commands. */
public final class PathParser {
    private PathParser() {
    }

    public static PathDataNode[] parse(String pathData) {
        if (pathData == null) {
            return null;
        }
        ArrayList<PathDataNode> nodes = new ArrayList<>();
        int start = 0;
        int end = 1;
        while (end < pathData.length()) {
            end = nextCommand(pathData, end);
            String command = pathData.substring(start, end).trim();
            if (!command.isEmpty()) {
                nodes.add(new PathDataNode(command.charAt(0), numbers(command)));
            }
            start = end;
            end++;
        }
        if (end - start == 1 && start < pathData.length()) {
            nodes.add(new PathDataNode(pathData.charAt(start), new float[0]));
        }
        return nodes.toArray(new PathDataNode[0]);
    }

    private static int nextCommand(String s, int end) {
        for (; end < s.length(); end++) {
            char c = s.charAt(end);
            // 'e' and 'E' belong to numbers such as 1e-3
            if (((c - 'A') * (c - 'Z') <= 0 || (c - 'a') * (c - 'z') <= 0) && c != 'e' && c != 'E') {
                return end;
            }
        }
        return end;
    }

    /** The numbers after a command letter, split by spaces, commas, signs and second dots. */
    private static float[] numbers(String command) {
        char type = command.charAt(0);
        if (type == 'z' || type == 'Z') {
            return new float[0];
        }
        ArrayList<Float> values = new ArrayList<>();
        int i = 1;
        int n = command.length();
        while (i < n) {
            char c = command.charAt(i);
            if (c == ' ' || c == ',' || c == '\t' || c == '\n') {
                i++;
                continue;
            }
            int j = i;
            boolean seenDot = false;
            boolean seenExp = false;
            if (command.charAt(j) == '-' || command.charAt(j) == '+') {
                j++;
            }
            for (; j < n; j++) {
                char d = command.charAt(j);
                if (d >= '0' && d <= '9') {
                    continue;
                }
                if (d == '.' && !seenDot && !seenExp) {
                    seenDot = true;
                    continue;
                }
                if ((d == 'e' || d == 'E') && !seenExp) {
                    seenExp = true;
                    if (j + 1 < n && (command.charAt(j + 1) == '-' || command.charAt(j + 1) == '+')) {
                        j++;
                    }
                    continue;
                }
                break;
            }
            if (j == i) {
                throw new RuntimeException("Error in parsing \"" + command + "\"");
            }
            try {
                values.add(Float.parseFloat(command.substring(i, j)));
            } catch (NumberFormatException e) {
                throw new RuntimeException("Error in parsing \"" + command + "\"", e);
            }
            i = j;
        }
        float[] result = new float[values.size()];
        for (int k = 0; k < result.length; k++) {
            result[k] = values.get(k);
        }
        return result;
    }
}
