/*
 * Reads a Data Matrix symbol from an image and returns a result carrying the decoder's output, the
 * symbol's corner points and the DATA_MATRIX format. With a PURE_BARCODE hint, extractPureBits
 * reads the grid straight off the image. Otherwise, four points from the detector are split into
 * an L-shaped trio and a fourth corner, and the grid size is estimated from counts along the
 * edges. The image is then sampled into that grid, and the bits go to the shared decoder.
 */
package datamatrix;

import al.m_2;

import g2.h0_2;

import image.binarize.e;
import image.binarize.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import x.w0_2;

import x4.k_2;

import ze.b_2;
import ze.c_2;
import ze.d_2;
import ze.f_2;
import ze.h_2;
import ze.j_2;
import ze.l_2;

public final class DataMatrixReader implements h_2 {

  /**
   * Empty and shared, since the pure path locates no corners.
   */
  public static final l_2[] NO_POINTS = new l_2[0];

  public final w0_2 decoder = new w0_2();

  /**
   * Passes null hints, so this entry always takes the detector path.
   */
  @Override
  public j_2 b(h0_2 image) throws b_2, d_2, f_2 {
    return a(image, null);
  }

  @Override
  public j_2 a(h0_2 image, Map<c_2, ?> hints)
      throws b_2, d_2, f_2 {

    e decoderResult;
    l_2[] points;
    // Only the presence of the PURE_BARCODE key matters; its value is never read.
    if (hints != null && hints.containsKey(c_2.PURE_BARCODE)) {
      hf.b_2 bits = extractPureBits(image.k());
      decoderResult = decoder.a(bits);
      points = NO_POINTS;
    } else {
      // Locate the symbol's corners and sample it into a regular grid
      mf.a_2 detector = new mf.a_2(image.k());
      // The detector must yield at least four points, named A to D in order, or indexing throws
      // ArrayIndexOutOfBoundsException. Any points after the fourth are ignored.
      l_2[] cornerPoints = detector.b.b();
      l_2 pointA = cornerPoints[0];
      l_2 pointB = cornerPoints[1];
      l_2 pointC = cornerPoints[2];
      l_2 pointD = cornerPoints[3];

      // Only the pairs A–B, A–C, B–D and C–D are measured, so the code treats A–D and B–C as the
      // diagonals.
      List<mf.a_2.a_3> transitions = new ArrayList<>(4);
      transitions.add(detector.c(pointA, pointB));
      transitions.add(detector.c(pointA, pointC));
      transitions.add(detector.c(pointB, pointD));
      transitions.add(detector.c(pointC, pointD));
      Collections.sort(transitions, new mf.a_2.b_2());

      // The two sides with the fewest transitions form the solid "L" of the symbol
      mf.a_2.a_3 sideOne = transitions.get(0);
      mf.a_2.a_3 sideTwo = transitions.get(1);
      // The end points of the two chosen sides are recorded in pointCount through mf.a_2.a. The
      // loop below reads a value of 2 as a point that lies on both sides.
      Map<l_2, Integer> pointCount = new HashMap<>();
      mf.a_2.a(pointCount, sideOne.a);
      mf.a_2.a(pointCount, sideOne.b);
      mf.a_2.a(pointCount, sideTwo.a);
      mf.a_2.a(pointCount, sideTwo.b);

      l_2 firstCorner = null;
      l_2 sharedCorner = null;
      l_2 secondCorner = null;
      // HashMap order decides which outer end becomes firstCorner and which becomes secondCorner.
      // The names assigned after l_2.b rely on the order it leaves in corners.
      for (Map.Entry<l_2, Integer> entry : pointCount.entrySet()) {
        l_2 point = entry.getKey();
        if (entry.getValue() == 2) {
          // The corner shared by both sides of the "L"
          sharedCorner = point;
        } else if (firstCorner == null) {
          firstCorner = point;
        } else {
          secondCorner = point;
        }
      }
      // Fails if, for example, the two sides share no end point: four entries valued 1 set the
      // outer corners but leave sharedCorner null.
      if (firstCorner == null || sharedCorner == null || secondCorner == null) {
        throw f_2.x;
      }

      l_2[] corners = {firstCorner, sharedCorner, secondCorner};
      l_2.b(corners);
      l_2 bottomRight = corners[0];
      l_2 bottomLeft = corners[1];
      l_2 topLeft = corners[2];

      // The remaining corner is the one not part of the "L"
      l_2 topRight = pointA;
      // A stays the default when it is missing from pointCount. Otherwise the first of B and C
      // that is missing wins, and D is taken without a check.
      if (pointCount.containsKey(pointA)) {
        if (!pointCount.containsKey(pointB)) {
          topRight = pointB;
        } else if (!pointCount.containsKey(pointC)) {
          topRight = pointC;
        } else {
          topRight = pointD;
        }
      }

      int dimensionTop = detector.c(topLeft, topRight).c;
      int dimensionRight = detector.c(bottomRight, topRight).c;
      // Each edge count is rounded up to even, then 2 is added: 11 becomes 14, and 10 becomes 12.
      int evenTop = ((dimensionTop & 1) == 1 ? dimensionTop + 1 : dimensionTop) + 2;
      int evenRight = ((dimensionRight & 1) == 1 ? dimensionRight + 1 : dimensionRight) + 2;
      int sampleWidth;
      hf.b_2 sourceImage;
      int sampleHeight;
      // Square unless one estimate reaches 7/4 of the other. With 14 and 16, 56 < 112 and 64 < 98,
      // so the symbol is square. With 14 and 30, 120 < 98 fails, so it is rectangular.
      if (evenTop * 4 < evenRight * 7 && evenRight * 4 < evenTop * 7) {
        // Nearly square symbol
        int min = Math.min(evenRight, evenTop);
        // moduleX and moduleY divide the bottom-left to bottom-right and the bottom-left to
        // top-left measures by the smaller estimate.
        float bottomLength = m_2.B0(l_2.a(bottomLeft, bottomRight));
        float minDimension = min;
        float moduleX = bottomLength / minDimension;
        int topLength = m_2.B0(l_2.a(topLeft, topRight));
        float rightX = topRight.a;
        float topDeltaX = rightX - topLeft.a;
        float topDistance = topLength;
        float rightY = topRight.b;
        float topStepY = (rightY - topLeft.b) / topDistance;
        // candidateOne is topRight pushed further along the top-left to top-right direction by
        // moduleX. candidateTwo, below, is pushed along bottom-right to top-right by moduleY.
        l_2 candidateOne = new l_2(topDeltaX / topDistance * moduleX + rightX, moduleX * topStepY + rightY);
        float moduleY = m_2.B0(l_2.a(bottomLeft, topLeft)) / minDimension;
        int rightLength = m_2.B0(l_2.a(bottomRight, topRight));
        float rightDeltaX = rightX - bottomRight.a;
        float rightDistance = rightLength;
        float rightStepY = (rightY - bottomRight.b) / rightDistance;
        l_2 candidateTwo = new l_2(rightDeltaX / rightDistance * moduleY + rightX, moduleY * rightStepY + rightY);
        // If only one candidate passes detector.b, that one is used. If both pass, the one whose
        // counts from topLeft and from bottomRight differ least wins, with ties going to
        // candidateOne. If neither passes, topRight stays as found.
        if (!detector.b(candidateOne)) {
          if (!detector.b(candidateTwo)) {
            candidateTwo = null;
          }
        } else if (!detector.b(candidateTwo)
            || Math.abs(detector.c(topLeft, candidateOne).c - detector.c(bottomRight, candidateOne).c)
            <= Math.abs(detector.c(topLeft, candidateTwo).c - detector.c(bottomRight, candidateTwo).c)) {
          candidateTwo = candidateOne;
        }
        if (candidateTwo != null) {
          topRight = candidateTwo;
        }
        // The larger count plus one, rounded up to even: a maximum of 15 gives 16, and 16 gives
        // 17, then 18.
        sampleWidth = Math.max(detector.c(topLeft, topRight).c, detector.c(bottomRight, topRight).c) + 1;
        if ((sampleWidth & 1) == 1) {
          sampleWidth++;
        }
        sourceImage = detector.a;
        sampleHeight = sampleWidth;
      } else {
        // Rectangular symbol
        float moduleX = (float) m_2.B0(l_2.a(bottomLeft, bottomRight)) / evenTop;
        int topLength = m_2.B0(l_2.a(topLeft, topRight));
        float rightX = topRight.a;
        float topDeltaX = rightX - topLeft.a;
        float topDistance = topLength;
        float rightY = topRight.b;
        float topStepY = (rightY - topLeft.b) / topDistance;
        l_2 candidateOne = new l_2(topDeltaX / topDistance * moduleX + rightX, moduleX * topStepY + rightY);
        float moduleY = (float) m_2.B0(l_2.a(bottomLeft, topLeft)) / evenRight;
        int rightLength = m_2.B0(l_2.a(bottomRight, topRight));
        float rightDeltaX = rightX - bottomRight.a;
        float rightDistance = rightLength;
        float rightStepY = (rightY - bottomRight.b) / rightDistance;
        l_2 candidateTwo = new l_2(rightDeltaX / rightDistance * moduleY + rightX, moduleY * rightStepY + rightY);
        if (!detector.b(candidateOne)) {
          if (!detector.b(candidateTwo)) {
            candidateTwo = null;
          }
        } else if (detector.b(candidateTwo)) {
          // Each candidate is scored by how far its two counts stray from evenTop and evenRight
          // combined. The lower score wins, and candidateOne wins on a tie or when only it passes.
          int topErrorOne = Math.abs(evenTop - detector.c(topLeft, candidateOne).c);
          int errorOne = Math.abs(evenRight - detector.c(bottomRight, candidateOne).c) + topErrorOne;
          int topErrorTwo = Math.abs(evenTop - detector.c(topLeft, candidateTwo).c);
          if (errorOne <= Math.abs(evenRight - detector.c(bottomRight, candidateTwo).c) + topErrorTwo) {
            candidateTwo = candidateOne;
          }
        } else {
          candidateTwo = candidateOne;
        }
        if (candidateTwo != null) {
          topRight = candidateTwo;
        }
        int topTransitions = detector.c(topLeft, topRight).c;
        int rightTransitions = detector.c(bottomRight, topRight).c;
        // Each side is rounded up to even on its own, with no extra one added: counts of 17 and 8
        // give an 18 by 8 grid.
        sampleWidth = (topTransitions & 1) == 1 ? topTransitions + 1 : topTransitions;
        sampleHeight = (rightTransitions & 1) == 1 ? rightTransitions + 1 : rightTransitions;
        sourceImage = detector.a;
      }

      // Cell centres run from 0.5 to size − 0.5, so an 18-wide grid ends at 17.5. The grid corners
      // and the image corners after them are listed in the same order: top-left, top-right,
      // bottom-right, bottom-left.
      float sampleRight = sampleWidth - 0.5F;
      float sampleBottom = sampleHeight - 0.5F;
      hf.b_2 sampledBits = ag.d_2.K0(sourceImage, sampleWidth, sampleHeight,
          g_2.a(0.5F, 0.5F, sampleRight, 0.5F, sampleRight, sampleBottom, 0.5F, sampleBottom, topLeft.a, topLeft.b,
              topRight.a, topRight.b, bottomRight.a, bottomRight.b, bottomLeft.a, bottomLeft.b));
      // Corners are stored as top-left, bottom-left, bottom-right, top-right, and the result
      // reports them from detectorResult.w.
      k_2 detectorResult = new k_2(sampledBits, new l_2[]{topLeft, bottomLeft, bottomRight, topRight});
      decoderResult = decoder.a(sampledBits);
      points = (l_2[]) detectorResult.w;
    }

        j_2 result = new j_2(decoderResult.b, decoderResult.a, points,
                ze.a_2.DATA_MATRIX);
        List<byte[]> byteSegments = decoderResult.c;
        // Byte segments and the error-correction level are attached only when the decoder supplied
        // them.
        if (byteSegments != null) {
            result.b(ze.k_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.d;
        if (ecLevel != null) {
            result.b(ze.k_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  
  /**
   * Reads the grid without detection. The run of positions along the top row for which image.b
   * holds gives the module size, and the area divided by that size gives the grid. Each cell is
   * then sampled at its centre. The arrays from image.e() and image.c() serve as the [x, y] of the
   * first and last corners, and every failure throws f_2.x.
   */
  private static hf.b_2 extractPureBits(hf.b_2 image) throws f_2 {

    int[] leftTopBlack = image.e();
    int[] rightBottomBlack = image.c();
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw f_2.x;
    }

    int width = image.v;
    int left = leftTopBlack[0];
    int top = leftTopBlack[1];
    int x = left;

    while (x < width && image.b(x, top)) {
      x++;
    }
    // Fails when the run reaches the right edge, and also when its length is zero because image.b
    // is false at the starting point.
    if (x == width) {
      throw f_2.x;
    }
    int moduleSize = x - left;
    if (moduleSize == 0) {
      throw f_2.x;
    }

    // Integer division drops a partial module: left 10, right 50 and moduleSize 4 give 41 / 4 = 10
    // columns.
    int matrixWidth = (rightBottomBlack[0] - left + 1) / moduleSize;
    int matrixHeight = (rightBottomBlack[1] - top + 1) / moduleSize;

    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw f_2.x;
    }

    // Push in the top-left coord by half a module so we measure
    // at the middle of the blocks
    int nudge = moduleSize / 2;
    // With moduleSize 4 the nudge is 2, so for left 10 the columns are read at 12, 16, …, 48.
    top += nudge;
    left += nudge;

    // Now just read off the bits
    hf.b_2 bits = new hf.b_2(matrixWidth, matrixHeight);
    for (int j = 0; j < matrixHeight; j++) {
      int iOffset = top + j * moduleSize;
      for (int i = 0; i < matrixWidth; i++) {
        if (image.b(left + i * moduleSize, iOffset)) {
          bits.f(i, j);
        }
      }
    }

    return bits;
  }

}
