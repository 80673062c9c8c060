package res;

import app.R;

/**
 * The card-flip animators. BoardingPassView gives each *FlipOut animator to the side that comes
 * into view and each *FlipIn to the side that leaves, so the out-animators fade the card in.
 */
public final class AnimatorIds {
    public static final int frontFlipOut = R.animator.card_appear;
    public static final int backFlipOut = R.animator.card_appear;
    public static final int frontFlipIn = R.animator.card_disappear;
    public static final int backFlipIn = R.animator.card_disappear;

    private AnimatorIds() {}
}
