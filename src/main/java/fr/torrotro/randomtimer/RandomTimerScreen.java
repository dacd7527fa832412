/*
 * Client screen for editing the timer. It shows three text boxes filled in from the menu's values,
 * a save button that parses them and sends an UpdateTimerPayload with the block position to the
 * server, and a cancel button that only closes the screen. Invalid numbers keep the screen open
 * and send nothing. The panel is drawn in plain grey with a black outline, and each label sits 10
 * pixels above its box.
 */
package fr.torrotro.randomtimer;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class RandomTimerScreen extends AbstractContainerScreen<RandomTimerMenu> {

    private EditBox minTimeBox;
    private EditBox maxTimeBox;
    private EditBox pulseDurationBox;

    public RandomTimerScreen(RandomTimerMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // 3 lignes, boutons en bas
        this.imageWidth  = 176;
        this.imageHeight = 166;
    }

    @Override
    protected void init() {
        super.init();
        int left = this.leftPos;
        int top  = this.topPos;

        // ── Ligne 1 : Temps minimum  (label y+20, input y+30) ──
        this.minTimeBox = new EditBox(this.font, left + 20, top + 30,
                136, 18, Component.translatable("gui.randomtimer.min_time"));
        // Ten characters allow values beyond int range, such as 9999999999, which onSave then
        // rejects.
        this.minTimeBox.setMaxLength(10);
        this.minTimeBox.setValue(String.valueOf(menu.getMinTime()));
        this.addRenderableWidget(this.minTimeBox);

        // ── Ligne 2 : Temps maximum  (label y+55, input y+65) ──
        this.maxTimeBox = new EditBox(this.font, left + 20, top + 65,
                136, 18, Component.translatable("gui.randomtimer.max_time"));
        this.maxTimeBox.setMaxLength(10);
        this.maxTimeBox.setValue(String.valueOf(menu.getMaxTime()));
        this.addRenderableWidget(this.maxTimeBox);

        // ── Ligne 3 : Durée impulsion (label y+90, input y+100) ──
        this.pulseDurationBox = new EditBox(this.font, left + 20, top + 100,
                136, 18, Component.translatable("gui.randomtimer.pulse_duration"));
        this.pulseDurationBox.setMaxLength(10);
        this.pulseDurationBox.setValue(String.valueOf(menu.getPulseDuration()));
        this.addRenderableWidget(this.pulseDurationBox);

        // ── Boutons Valider / Annuler ──────────────────────────────
        // En-dessous de la 3e ligne
        this.addRenderableWidget(Button.builder(
                Component.translatable("gui.randomtimer.save"),
                button -> this.onSave()
        ).bounds(left + 20, top + 132, 62, 20).build());

        this.addRenderableWidget(Button.builder(
                Component.translatable("gui.randomtimer.cancel"),
                button -> this.onClose()
        ).bounds(left + 94, top + 132, 62, 20).build());
    }

    private void onSave() {
        try {
            // All three boxes are parsed before anything is sent, so one bad value (empty, not a
            // number, or out of int range) cancels the whole save.
            int min   = Integer.parseInt(this.minTimeBox.getValue());
            int max   = Integer.parseInt(this.maxTimeBox.getValue());
            int pulse = Integer.parseInt(this.pulseDurationBox.getValue());

            // The values go out exactly as parsed, with no range check here, so zero or negative
            // numbers can be sent.
            PacketDistributor.sendToServer(new RandomTimerMod.UpdateTimerPayload(
                    menu.getPos(), min, max, pulse));
            // The screen closes only after a successful send.
            this.onClose();
        } catch (NumberFormatException e) {
            // saisie invalide : l'écran reste ouvert
        }
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Fond simple
        guiGraphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFFC6C6C6);
        // Colours are ARGB with full alpha, and the fill is light grey.
        guiGraphics.renderOutline(leftPos, topPos, imageWidth, imageHeight, 0xFF000000);
    }

    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        // Titre, puis labels au-dessus de chaque EditBox
        guiGraphics.drawString(this.font,
                Component.translatable("gui.randomtimer.title"),
                8, 6, 0x404040, false);
        // Label coordinates are relative to the panel origin, 10 pixels above each matching box.
        guiGraphics.drawString(this.font,
                Component.translatable("gui.randomtimer.min_time"),
                20, 20, 0x404040, false);
        guiGraphics.drawString(this.font,
                Component.translatable("gui.randomtimer.max_time"),
                20, 55, 0x404040, false);
        guiGraphics.drawString(this.font,
                Component.translatable("gui.randomtimer.pulse_duration"),
                20, 90, 0x404040, false);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // Tooltips are drawn after super.render, so they appear over the panel and widgets.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }
}
