package dev.chrisbanes.insetter;

/**
 * Holds the integer resource ID of the view tag under which insetter keeps a view's initial padding and
 * margins. The value follows the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x09
 * (the id type), and a 16-bit entry index. It equals insetter_initial_state in the app's id table.
 */
public final class R$id {
  public static final int insetter_initial_state = 0x7f0900fc;
}
