package qr.matrix;

public final class PenaltyScorer {

    public static int computeRunPenalty(ByteMatrix byteMatrix, boolean rowScan) {
        int penalty = 0;
        int i = byteMatrix.width;
        int i2 = byteMatrix.height;

        // Scans rows when rowScan is true, columns otherwise; each run of five or more
        // equal cells adds its length minus two.
        int numSteps = rowScan ? i2 : i;
        int numPerStep = rowScan ? i : i2;

        for (int outer = 0; outer < numSteps; outer++) {
            int run = 0;
            // Starting at -1 makes the first cell open a run of 1 unless it holds -1.
            byte prev = -1;
            for (int inner = 0; inner < numPerStep; inner++) {
                byte cur = rowScan ? byteMatrix.cells[outer][inner] : byteMatrix.cells[inner][outer];

                if (cur == prev) {
                    run++;
                } else {
                    if (run >= 5) {
                        // Example: a run of 7 adds 5.
                        penalty += run - (5 - 3);
                    }
                    prev = cur;
                    run = 1;
                }
            }
            // A run reaching the end of the line is only counted here, after the loop.
            if (run >= 5) {
                penalty += run - (5 - 3);
            }
        }
        return penalty;
    }
}
