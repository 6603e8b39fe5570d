/*
 * Drives a per-second countdown on a fragment's binding. Each tick writes the remaining time as
 * three hh:mm:ss fields and sets the progress bar to the elapsed seconds. It also writes the
 * accumulated amount: elapsed hours times rate, plus bonus, at five decimals. It disables the
 * action image and shows the pause GIF. On finish it fills the bar, shows zero time, re-enables
 * the image and switches to the start GIF.
 */
package app.jalvabex;

import net.calnovan.NetworkUtil;

import android.os.CountDownTimer;

import com.bumptech.glide.Glide;
import com.game.mail.R;
import com.game.mail.databinding.FragmentSybeTecBinding;

import java.math.BigDecimal;

public final class EarningsCountdownTimer extends CountDownTimer {

    public final SybeTecFragment findViewById;
    public final BigDecimal bonus;
    public final BigDecimal rate;
    /**
     * Treated as the total countdown length in milliseconds: elapsed time is this value minus
     * millisUntilFinished.
     */
    public final long totalEarning;

    public EarningsCountdownTimer(long millisInFuture, SybeTecFragment sybeTecFragment, long totalEarning, BigDecimal rate, BigDecimal bonus) {
        // An interval of 1000 ms makes onTick run about once per second.
        super(millisInFuture, 1000L);
        this.findViewById = sybeTecFragment;
        this.totalEarning = totalEarning;
        this.rate = rate;
        this.bonus = bonus;
    }

    @Override
    public final void onFinish() {
        ((FragmentSybeTecBinding) this.findViewById.getBinding()).fourthImage.setEnabled(true);
        ((FragmentSybeTecBinding) this.findViewById.getBinding()).rateText.setText("00:00:00");
        ((FragmentSybeTecBinding) this.findViewById.getBinding()).progressBar.setProgress(((FragmentSybeTecBinding) this.findViewById.getBinding()).progressBar.getMax());
        ((FragmentSybeTecBinding) this.findViewById.getBinding()).totalCountText.setText(String.valueOf(new BigDecimal(this.totalEarning * 1.0d).divide(new BigDecimal(3600000L), 5, 4).multiply(this.rate).add(this.bonus).setScale(5, 4).doubleValue()));
        Glide.with(this.findViewById).asGif().load(R.drawable.ic_jalvabex_start).into(((FragmentSybeTecBinding) this.findViewById.getBinding()).fourthImage);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        long millisPerSecond = 1000;
        // Seconds left within the current hour. For 3,725,000 ms: 3725 s, hours 3725/3600 = 1, and
        // 3725 % 3600 = 125, which gives 2 minutes and 5 seconds.
        long secondsInHour = (millisUntilFinished / millisPerSecond) % 3600;
        // Remaining time as hh:mm:ss
        ((FragmentSybeTecBinding) this.findViewById.getBinding()).rateText.setText(NetworkUtil.padLeftZero(String.valueOf((millisUntilFinished / millisPerSecond) / 3600)) + ":" + NetworkUtil.padLeftZero(String.valueOf(secondsInHour / 60)) + ":" + NetworkUtil.padLeftZero(String.valueOf(secondsInHour % 60)));
        ((FragmentSybeTecBinding) this.findViewById.getBinding()).progressBar.setProgress((int) ((this.totalEarning - millisUntilFinished) / millisPerSecond));
        ((FragmentSybeTecBinding) this.findViewById.getBinding()).totalCountText.setText(String.valueOf(new BigDecimal((this.totalEarning - millisUntilFinished) * 1.0d).divide(new BigDecimal(3600000L), 5, 4).multiply(this.rate).add(this.bonus).setScale(5, 4).doubleValue()));
        ((FragmentSybeTecBinding) this.findViewById.getBinding()).fourthImage.setEnabled(false);
        // The GIF is reloaded on every tick while the image stays disabled until onFinish.
        Glide.with(this.findViewById).asGif().load(R.drawable.ic_jalvabex_pause).into(((FragmentSybeTecBinding) this.findViewById.getBinding()).fourthImage);
    }
}
