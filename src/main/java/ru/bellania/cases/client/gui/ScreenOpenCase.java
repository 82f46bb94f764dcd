/*
 * Client screen for one case. Before a spin it draws every unwound slot in a grid, and the Open
 * button sends MessageOpenCase at most once. startSpin receives the server's sequence and target,
 * the tick counter runs up to SPIN_TICKS, and the strip eases to a stop with the target under the
 * marker. Finishing, by time or by closing the screen after a request, sends MessageSpinEnd, and
 * the ended flag keeps that to a single send.
 */
package ru.bellania.cases.client.gui;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

import ru.bellania.cases.Cases;
import ru.bellania.cases.item.ItemCase;
import ru.bellania.cases.network.message.MessageOpenCase;
import ru.bellania.cases.network.message.MessageSpinEnd;
import ru.bellania.cases.slot.Case;
import ru.bellania.cases.slot.SingleCaseSlot;

/**
 * Shows a case's contents; Open asks the server for a spin, which then runs to the prize.
 */
public class ScreenOpenCase extends GuiScreen {
    /**
     * Ticks from the start of a spin until the prize stands under the marker.
     */
    private static final int SPIN_TICKS = 100;
    private static final int SLOT_SIZE = 20;
    private static final int SLOTS_PER_ROW = 9;

    private final Case entry;
    /**
     * Set on the first click and never reset, so a screen asks for at most one spin.
     */
    private boolean requested;
    private List<SingleCaseSlot> spinSequence;
    private int targetSlot;
    private int spinTicks;
    private boolean ended;

    public ScreenOpenCase(Case entry) {
        this.entry = entry;
    }

    @Override
    public void func_73866_w_() {
        // The enabled state is taken from requested, so a button rebuilt after the first click
        // stays disabled.
        GuiButton open = new GuiButton(0, field_146294_l / 2 - 50, field_146295_m - 30, 100, 20, I18n.func_135052_a("cases.gui.open"));
        open.field_146124_l = !requested;
        field_146292_n.add(open);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 0 && !requested) {
            requested = true;
            button.field_146124_l = false;
            Cases.NETWORK.sendToServer(new MessageOpenCase(entry.caseName));
        }
    }

    public void startSpin(List<SingleCaseSlot> spinSequence, int targetSlot) {
        this.spinSequence = spinSequence;
        this.targetSlot = targetSlot;
        // Resetting the clock makes the easing start from the first slot.
        this.spinTicks = 0;
    }

    @Override
    public void func_73876_c() {
        // Counts only while a sequence is set and the spin is not over; end fires on the tick
        // spinTicks reaches 100, when position reaches targetSlot.
        if (spinSequence != null && !ended && ++spinTicks >= SPIN_TICKS) {
            end();
        }
    }

    @Override
    public void func_146281_b() {
        // A prize kept on the server is handed over even when the spin is cut short.
        if (requested && !ended) {
            end();
        }
    }

    private void end() {
        // ended is set before sending, so a later tick or closing the screen cannot send a second
        // MessageSpinEnd.
        ended = true;
        Cases.NETWORK.sendToServer(new MessageSpinEnd());
    }

    /**
     * The sequence index under the marker; it slows down until it stops at targetSlot.
     */
    private float position(float partialTicks) {
        // left falls from 1 to 0 over the spin; with targetSlot 34 at tick 50, left = 0.5 and
        // position = 34 * (1 - 0.125) = 29.75, so most slots pass early and the last ones creep
        // by.
        float left = 1 - Math.min(1, (spinTicks + partialTicks) / SPIN_TICKS);
        return targetSlot * (1 - left * left * left);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        int center = field_146294_l / 2;
        func_73732_a(field_146289_q, ItemCase.of(entry).func_82833_r(), center, 10, 0xFFFFFF);
        if (spinSequence == null) {
            int i = 0;
            for (SingleCaseSlot slot : entry.slots.unwind()) {
                // Nine slots per row centred on the middle: slot 0 sits at center + (0 - 4) * 20 -
                // 9 = center - 89, and slot 9 starts the next row 20 pixels lower.
                drawSlot(slot, center + (i % SLOTS_PER_ROW - SLOTS_PER_ROW / 2) * SLOT_SIZE - 9, 30 + i / SLOTS_PER_ROW * SLOT_SIZE);
                i++;
            }
        } else {
            // After the end the strip holds exactly on the target instead of the eased value.
            float position = ended ? targetSlot : position(partialTicks);
            int y = field_146295_m / 2 - 9;
            // Only the nine slots around the marker are drawn; the bounds check skips indices
            // below 0 or past the end of the sequence.
            for (int i = (int) position - 4; i <= (int) position + 4; i++) {
                if (i >= 0 && i < spinSequence.size()) {
                    // The fractional part of position slides the slots smoothly, and the -9
                    // centres an 18-pixel slot on its spot.
                    drawSlot(spinSequence.get(i), center + (int) ((i - position) * SLOT_SIZE) - 9, y);
                }
            }
            func_73734_a(center - 1, y - 3, center + 1, y + 21, 0xFFFFFFFF);
            if (ended) {
                // The prize name appears only after the end, read from the sequence at targetSlot.
                func_73732_a(field_146289_q, spinSequence.get(targetSlot).getItem().func_82833_r(), center, y + 30, 0xFFFFFF);
            }
        }
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    private void drawSlot(SingleCaseSlot slot, int x, int y) {
        func_73734_a(x, y, x + 18, y + 18, slot.getRarity().getColor());
        field_146296_j.func_180450_b(slot.getItem(), x + 1, y + 1);
    }
}
