/*
 * Handles player kicks. It cancels a kick whose reason mentions flying when the player holds the
 * permission. It then wraps the log filter again if a test record of the floating-kick message
 * would still get through.
 */
package zalnovio.flightclearance;

import java.util.logging.Filter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerListener;

public class FlyKickListener extends PlayerListener {

    private FlightClearance parent;
    public FlyKickListener(FlightClearance parent) {
        this.parent = parent;
    }

    @Override
    public void onPlayerKick(PlayerKickEvent event) {
        Player player = event.getPlayer();
        String reason = event.getReason();
        // Logged for every kick, whatever the reason.
        parent.log.log(Level.INFO, player.getName() + " flightpermission is " + player.hasPermission(parent.flightclearance));
        if (reason.toLowerCase().contains("flying") && player.hasPermission(parent.flightclearance)) {
            event.setCancelled(true);

            //reinstall the log filter if the kick message would still get through
            Filter f = parent.log.getFilter();
            // The probe uses the exact text the wrapper matches, so passing means no wrapper for
            // this player is active.
            if (f == null || f.isLoggable(new LogRecord(Level.WARNING, player.getName() + " was kicked for floating too long!")))
                parent.setFilter();
        } 

        super.onPlayerKick(event);
    }
}
