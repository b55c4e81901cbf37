/*
 * Finds four corner positions of a region of cells where matrix.b is true (called black here) in a
 * binary grid, by growing a box outward from a starting square. The constructors fix that square
 * and throw if it does not fit inside the grid. detect pushes the sides outward in the order
 * right, bottom, left, top, and repeats the round until no side moves because of a black cell.
 * findCorner then walks short diagonals in from each corner of the box, and the four hits, shifted
 * by one unit, are returned. detect works on local copies and only reads matrix, so it can run
 * more than once on one instance.
 */
package detector;

import al.m_2;

import image.binarize.b_2;

import ze.f_2;
import ze.l_2;

public final class RectangleDetector {

    public final b_2 matrix;
    public final int width;
    public final int height;
    /**
     * Starting square edges, inclusive; detect copies them into locals, so the instance itself
     * never changes.
     */
    public final int left;
    public final int right;
    public final int bottom;
    public final int top;

    /**
     * Starts from a square of size 10 centred on the grid midpoint; for v=100, w=80 that is x=50,
     * y=40, giving left 45, right 55, top 35, bottom 45.
     */
    public RectangleDetector(b_2 matrix) throws f_2 {
        this(matrix, 10, matrix.v / 2, matrix.w / 2);
    }

    public RectangleDetector(b_2 matrix, int initSize, int x, int y) throws f_2 {
        this.matrix = matrix;
        // The code treats w as the row count and v as the column count, and hasBlackInRange
        // indexes matrix to match.
        this.height = matrix.w;
        this.width = matrix.v;
        // Integer halving: initSize 10 gives halfsize 5, so the square spans 11 cells inclusive,
        // and initSize 9 gives halfsize 4 and spans 9 cells.
        int halfsize = initSize / 2;
        this.left = x - halfsize;
        this.right = x + halfsize;
        this.top = y - halfsize;
        this.bottom = y + halfsize;

        // bottom and right are used directly as indices, so they must be strictly below height and
        // width.
        if (top < 0 || left < 0 || bottom >= height || right >= width) {
            throw f_2.x;
        }

    }

    public final l_2[] detect() throws f_2 {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        boolean atLeastOneBlackPointFoundOnBorder = false;
        boolean atLeastOneBlackPointFoundOnRight = false;
        boolean atLeastOneBlackPointFoundOnBottom = false;
        boolean atLeastOneBlackPointFoundOnLeft = false;
        boolean atLeastOneBlackPointFoundOnTop = false;

        // Grow the rectangle outwards until every border is white
        boolean aBlackPointFoundOnBorder = true;
        // A side that has not yet met a black cell keeps moving across clear lines. A side that
        // has met one stops at the first clear line, so the box grows until each side sits just
        // past the region.
        while (aBlackPointFoundOnBorder) {
            aBlackPointFoundOnBorder = false;

            boolean rightBorderNotWhite = true;
            // Example: right starts at 55 and columns 55 and 56 hold black cells between top and
            // bottom, while 57 is clear; right moves to 56, then 57, the check on 57 is false, and
            // with the flag set the loop exits at 57.
            while ((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < width) {
                rightBorderNotWhite = hasBlackInRange(top, bottom, right, false);
                if (rightBorderNotWhite) {
                    right++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnRight = true;
                } else if (!atLeastOneBlackPointFoundOnRight) {
                    right++;
                }
            }

            // Reaching the grid edge ends the search at once, and detect then throws instead of
            // returning corners.
            if (right >= width) {
                sizeExceeded = true;
                break;
            }

            boolean bottomBorderNotWhite = true;
            while ((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < height) {
                bottomBorderNotWhite = hasBlackInRange(left, right, bottom, true);
                if (bottomBorderNotWhite) {
                    bottom++;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnBottom = true;
                } else if (!atLeastOneBlackPointFoundOnBottom) {
                    bottom++;
                }
            }

            if (bottom >= height) {
                sizeExceeded = true;
                break;
            }

            boolean leftBorderNotWhite = true;
            // The left and top sides move toward zero, so their limit is index 0 rather than width
            // or height.
            while ((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
                leftBorderNotWhite = hasBlackInRange(top, bottom, left, false);
                if (leftBorderNotWhite) {
                    left--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnLeft = true;
                } else if (!atLeastOneBlackPointFoundOnLeft) {
                    left--;
                }
            }

            if (left < 0) {
                sizeExceeded = true;
                break;
            }

            boolean topBorderNotWhite = true;
            while ((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
                topBorderNotWhite = hasBlackInRange(left, right, top, true);
                if (topBorderNotWhite) {
                    top--;
                    aBlackPointFoundOnBorder = true;
                    atLeastOneBlackPointFoundOnTop = true;
                } else if (!atLeastOneBlackPointFoundOnTop) {
                    top--;
                }
            }

            if (top < 0) {
                sizeExceeded = true;
                break;
            }

            if (aBlackPointFoundOnBorder) {
                atLeastOneBlackPointFoundOnBorder = true;
            }
        }

        // Corners are searched only when no side reached the grid edge and some round met a black
        // cell.
        if (!sizeExceeded && atLeastOneBlackPointFoundOnBorder) {
            // The final box width bounds every corner search, so each search tries diagonals of
            // length 1 up to maxSize-1.
            int maxSize = right - left;

            // Init bottom left
            l_2 bLeft = null;
            // Each pass walks the diagonal from (left, bottom-i) to (left+i, bottom), cutting off
            // a growing corner triangle, so the first hit is the black cell nearest that box
            // corner.
            for (int i = 1; i < maxSize; i++) {
                bLeft = findCorner(left, bottom - i, left + i, bottom);
                if (bLeft != null) {
                    break;
                }
            }

            // If no diagonal touches a black cell, there is no corner and detect throws.
            if (bLeft == null) {
                throw f_2.x;
            }

            // Init top left
            l_2 tLeft = null;
            for (int i = 1; i < maxSize; i++) {
                tLeft = findCorner(left, top + i, left + i, top);
                if (tLeft != null) {
                    break;
                }
            }

            if (tLeft == null) {
                throw f_2.x;
            }

            // Init top right
            l_2 tRight = null;
            for (int i = 1; i < maxSize; i++) {
                tRight = findCorner(right, top + i, right - i, top);
                if (tRight != null) {
                    break;
                }
            }

            if (tRight == null) {
                throw f_2.x;
            }

            // Init bottom right
            l_2 bRight = null;
            for (int i = 1; i < maxSize; i++) {
                bRight = findCorner(right, bottom - i, right - i, bottom);
                if (bRight != null) {
                    break;
                }
            }

            if (bRight == null) {
                throw f_2.x;
            }

            float bRightX = bRight.a;
            float bRightY = bRight.b;
            float bLeftX = bLeft.a;
            float bLeftY = bLeft.b;
            float tRightX = tRight.a;
            float tRightY = tRight.b;
            float tLeftX = tLeft.a;
            float tLeftY = tLeft.b;

            // The sign of each one-unit shift depends on the bottom-right hit. If bRightX is below
            // width/2, for example 40 in a 100-wide grid, the first set of shifts is used;
            // otherwise the second.
            if (bRightX < width / 2f) {
                return new l_2[]{
                        new l_2(tLeftX - 1, tLeftY + 1),
                        new l_2(bLeftX + 1, bLeftY + 1),
                        new l_2(tRightX - 1, tRightY - 1),
                        new l_2(bRightX + 1, bRightY - 1),
                };
            } else {
                return new l_2[]{
                        new l_2(tLeftX + 1, tLeftY + 1),
                        new l_2(bLeftX + 1, bLeftY - 1),
                        new l_2(tRightX - 1, tRightY + 1),
                        new l_2(bRightX - 1, bRightY - 1),
                };
            }
        } else {
            throw f_2.x;
        }
    }

    /**
     * Samples steps points from (x1,y1) toward (x2,y2) and returns the first sampled cell where
     * matrix.b is true, or null. Since i stops at steps-1, the end point is never sampled.
     * Example: from (10,20) to (13,16) the distance is 5, and if m_2.B0 yields 5, the step is
     * (0.6,-0.8) and samples start at (10,20), (10.6,19.2).
     */
    public final l_2 findCorner(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        float dist = (float) Math.sqrt(dy * dy + dx * dx);
        int steps = m_2.B0(dist);
        float vectorX = (x2 - x1) / steps;
        float vectorY = (y2 - y1) / steps;

        // With steps at zero the loop never runs and null is returned.
        for (int i = 0; i < steps; i++) {
            int x = m_2.B0(x1 + i * vectorX);
            int y = m_2.B0(y1 + i * vectorY);
            if (matrix.b(x, y)) {
                return new l_2(x, y);
            }
        }

        return null;
    }

    /**
     * Scans cells start..end inclusive along one line and returns on the first true, so only a
     * clear line costs a full scan. With vertical true, i is the first argument of matrix.b and
     * fixed the second, which is how detect scans the top and bottom lines.
     */
    public final boolean hasBlackInRange(int start, int end, int fixed, boolean vertical) {
        if (vertical) {
            for (int i = start; i <= end; i++) {
                if (matrix.b(i, fixed)) {
                    return true;
                }
            }
        } else {
            for (int i = start; i <= end; i++) {
                if (matrix.b(fixed, i)) {
                    return true;
                }
            }
        }
        return false;
    }

}
