package app.search2;

public final class SplitBean {
  public String packageName;

  /**
   * For example, mask 1 gives a null packageName whatever was passed.
   */
  public SplitBean(String packageName, int mask) {
    // Bit 0 of mask means the package name was not given.
    this.packageName = (mask & 1) != 0 ? null : packageName;
  }
}
