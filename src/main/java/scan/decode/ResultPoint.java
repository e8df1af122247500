package scan.decode;

/**
 * <p>Encapsulates a point of interest in an image containing a barcode.</p>
 */
public class ResultPoint
{

    /**
     * Needs at least three points and reorders the first three in place. B ends up as the point
     * opposite the longest side, and A and C are ordered by turning direction. On ties the earlier
     * branch wins.
     */
    public static void orderBestPatterns(ResultPoint[] patterns)
  {

    // Find distances between pattern centers
    float zeroOneDistance = distance(patterns[0], patterns[1]);
    float oneTwoDistance  = distance(patterns[1], patterns[2]);
    float zeroTwoDistance = distance(patterns[0], patterns[2]);

    ResultPoint pointA, pointB, pointC;
    // Assume one closest to other two is B; A and C will just be guesses at first
    if (oneTwoDistance >= zeroOneDistance && oneTwoDistance >= zeroTwoDistance)
    {
      pointB = patterns[0];
      pointA = patterns[1];
      pointC = patterns[2];
    }
    else if (zeroTwoDistance >= oneTwoDistance && zeroTwoDistance >= zeroOneDistance)
    {
      pointB = patterns[1];
      pointA = patterns[0];
      pointC = patterns[2];
    }
    else
    {
      pointB = patterns[2];
      pointA = patterns[0];
      pointC = patterns[1];
    }

    // Use cross product to figure out whether A and C are correct or flipped.
    // This asks whether BC x BA has a positive z component, which is the arrangement
    // we want for A, B, C. If it's negative, then we've got it flipped around and
    // should swap A and C.
    float bX = pointB.x;
    float bY = pointB.y;
    // With B at (0,0), A at (0,10) and C at (10,0), the result is 10*10 - 0*0 = 100. That is
    // positive, so there is no swap.
    if (((pointC.x - bX) * (pointA.y - bY)) - ((pointC.y - bY) * (pointA.x - bX)) < 0.0f)
    {
      ResultPoint temp = pointA;
      pointA = pointC;
      pointC = temp;
    }

    patterns[0] = pointA;
    patterns[1] = pointB;
    patterns[2] = pointC;
  }

  public final float x;
  public final float y;

  public ResultPoint(float x, float y)
  {
    this.x = x;
    this.y = y;
  }

  /**
   * The squares are summed in float before the square root is taken.
   */
  public static float distance(ResultPoint pattern1, ResultPoint pattern2)
  {
    float xDiff = pattern1.x - pattern2.x;
    float yDiff = pattern1.y - pattern2.y;
    return (float) Math.sqrt((double) (xDiff * xDiff + yDiff * yDiff));
  }

  @Override
  public final boolean equals(Object other)
  {
    if (other instanceof ResultPoint)
    {
      ResultPoint r = (ResultPoint) other;
      // Plain float comparison, so points with a NaN coordinate never compare equal.
      return x == r.x && y == r.y;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Overflow wraps silently, which is fine for a hash.
    return 31 * Float.floatToIntBits(x) + Float.floatToIntBits(y);
  }

  @Override
  public final String toString()
  {
    return "(" + x + ',' + y + ')';
  }

}
