package dispatch;

import listeners.EncodedResult;

import encoding.ByteEncoder;

import animation.AnimationTask;

import qrcode.Mode;
import qrcode.Version;

import graph.Edge;
import graph.Tables;

import levels.Level;

import exceptions.EncodingException;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.nio.charset.Charset;

/**
 * Holds one of three roles chosen by the constructor: kind 0 drives a side sheet, kind 1 a bottom
 * sheet, and kind 2 encodes text. The types of input and target change with kind, so each method
 * casts them and must only be called for its own kind.
 */
public final class OptimalEncoder {

    public int position;
    public final Object input;
    public final Object target;
    public boolean animationPending;
    public final int kind;

    public OptimalEncoder(BottomSheetBehavior behavior) {
        this.kind = 1;
        this.target = behavior;
        this.input = new AnimationTask(this, 8);
    }

    public OptimalEncoder(SideSheetBehavior behavior) {
        this.kind = 0;
        this.target = behavior;
        this.input = new TaskRunnable(this, 0);
    }

    public OptimalEncoder(String text, Charset charset, boolean flag, int index) {
        this.kind = 2;
        this.input = text;
        this.animationPending = flag;
        this.target = new ByteEncoder(text, charset, -1);
        this.position = index;
    }

    /**
     * Records pos and schedules a single animation frame. Later calls, made before
     * animationPending is cleared, only update position. Nothing happens while the sheet's view is
     * absent or has been collected.
     */
    public void updatePosition(int pos) {
        switch (kind) {
            case 0 -> {
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                Reference viewRef = behavior.p;
                if (viewRef == null || viewRef.get() == null) {
                    return;
                }
                this.position = pos;
                if (!this.animationPending) {
                    ((View) behavior.p.get()).postOnAnimation((TaskRunnable) input);
                    animationPending = true;
                }
            }
            default -> {
                BottomSheetBehavior behavior = (BottomSheetBehavior) target;
                Reference ref = behavior.W;
                if (ref == null || ref.get() == null) return;
                this.position = pos;
                if (!this.animationPending) {
                    ((View) behavior.W.get()).postOnAnimation((AnimationTask) this.input);
                    animationPending = true;
                }
            }
        }
    }

    /**
     * Cheapest-path search: graph[i][charset][slot] keeps the lowest-cost edge that ends at
     * character i. text must not be empty, because the first expansion reads charAt(0).
     */
    public EncodedResult encode(Version version) throws EncodingException {
        String text = (String) this.input;
        int n = text.length();
        ByteEncoder encoder = (ByteEncoder) this.target;
        int numCharsets = encoder.encoders.length;

        Edge[][][] graph = new Edge[n + 1][numCharsets][4];

        expandNodes(version, graph, 0, null);

        // Every edge advances at least one character, so all edges into i are settled before i is
        // reached, and ascending order is enough. Nodes at n are end points and are never
        // expanded.
        for (int i = 1; i <= n; i++) {
            for (int charsetIdx = 0; charsetIdx < encoder.encoders.length; charsetIdx++) {
                for (int modeIdx = 0; modeIdx < 4; modeIdx++) {
                    Edge edge = graph[i][charsetIdx][modeIdx];
                    if (edge != null && (i < n)) {
                        expandNodes(version, graph, i, edge);
                    }
                }
            }
        }

        int minCost = Integer.MAX_VALUE;
        int minEndingCharset = -1;
        int minEndingModeIdx = -1;

        for (int charsetIdx = 0; charsetIdx < encoder.encoders.length; charsetIdx++) {
            for (int modeIdx = 0; modeIdx < 4; modeIdx++) {
                Edge edge = graph[n][charsetIdx][modeIdx];
                if (edge != null && edge.cost < minCost) {
                    minCost = edge.cost;
                    minEndingCharset = charsetIdx;
                    minEndingModeIdx = modeIdx;
                }
            }
        }

        // No edge reached n, meaning some character fits no mode or charset.
        if (minEndingCharset < 0) {
            throw new EncodingException("Internal error: failed to encode \"" + text + "\"");
        }

        return new EncodedResult(this, version, graph[n][minEndingCharset][minEndingModeIdx]);
    }

    /**
     * Keeps only the cheapest edge for each end slot. When costs are equal, the edge stored first
     * stays.
     */
    public static void addEdge(Edge[][][] graph, int to, Edge edge) {
        int i = to + edge.length;
        int charsetIdx = edge.charset;
        int modeIdx;
        // slot index is picked by the mode's ordinal
        switch (edge.mode.ordinal()) {
            case 1 -> modeIdx = 2;
            case 2 -> modeIdx = 1;
            case 4 -> modeIdx = 3;
            case 6 -> modeIdx = 0;
            // Only these four ordinals have a slot, which matches the 4 in the graph's last
            // dimension.
            default -> throw new IllegalStateException("Illegal mode " + edge.mode);
        }

        Edge existing = graph[i][charsetIdx][modeIdx];
        if (existing == null || existing.cost > edge.cost) {
            graph[i][charsetIdx][modeIdx] = edge;
        }
    }


    public static boolean canEncode(Mode mode, char c) {
        switch (mode.ordinal()) {
            case 1:
                // Accepts only '0' to '9'.
                return c >= 48 && c <= 57;
            case 2:
                // Characters at or above '`' fall outside codeTable and are rejected without a
                // lookup.
                return (c < '`' ? Tables.codeTable[c] : -1) != -1;
            case 4:
                return true;
            case 6:
                return Tables.isAlphanumeric(String.valueOf(c));
            default:
                return false;
        }
    }


    public void expandNodes(Version version, Edge[][][] graph, int to, Edge edge) {
        ByteEncoder byteEncoder = (ByteEncoder) this.target;
        int numCharsets = byteEncoder.encoders.length;
        int start = byteEncoder.priorityIndex;
        int end = numCharsets;
        String input = (String) this.input;
        // only the priority charset is tried when it can encode this character
        if (start >= 0 && byteEncoder.canEncode(input.charAt(to), start)) {
            end = start + 1;
        } else {
            start = 0;
        }
        for (int i = start; i < end; i++) {
            if (byteEncoder.canEncode(input.charAt(to), i)) {
                addEdge(graph, to, new Edge(this, Mode.BYTE, to, i, 1, edge, version));
            }
        }

        if (canEncode(Mode.KANJI, input.charAt(to))) {
            addEdge(graph, to, new Edge(this, Mode.KANJI, to, 0, 1, edge, version));
        }

        int n = input.length();
        if (canEncode(Mode.ALPHANUMERIC, input.charAt(to))) {
            // One edge covers two characters when the next character also qualifies.
            int size = (to + 1 >= n || !canEncode(Mode.ALPHANUMERIC, input.charAt(to + 1))) ? 1 : 2;
            addEdge(graph, to, new Edge(this, Mode.ALPHANUMERIC, to, 0, size, edge, version));
        }

        // Groups up to three digits. For "123a", to=0 gives size 3 and to=1 gives size 2. The
        // look-ahead checks keep to + size within n.
        if (canEncode(Mode.NUMERIC, input.charAt(to))) {
            int size;
            if (to + 1 >= n || !canEncode(Mode.NUMERIC, input.charAt(to + 1))) {
                size = 1;
            } else if (to + 2 < n && canEncode(Mode.NUMERIC, input.charAt(to + 2))) {
                size = 3;
            } else {
                size = 2;
            }
            addEdge(graph, to, new Edge(this, Mode.NUMERIC, to, 0, size, edge, version));
        }
    }

    /**
     * Every category other than 0 and 1 falls back to version 40.
     */
    public static Version versionForLevel(int level) {
        switch (Level.categoryOf(level)) {
            case 0: return Version.forNumber(9);
            case 1: return Version.forNumber(26);
            case 2: default: return Version.forNumber(40);
        }
    }

}
