/*
 * Cancels flight-related kicks for players holding the flightclearance permission and hides the
 * matching console line. On enable it registers the kick listener at highest priority, then wraps
 * the "Minecraft" logger's filter. The filter present before that first wrap is saved and put back
 * on disable. Each wrapper also asks the filter it replaced, so earlier filters can still reject
 * records.
 */
package zalnovio.flightclearance;

import java.util.logging.Filter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class FlightClearance extends JavaPlugin {

    Logger log = Logger.getLogger("Minecraft");
    Filter oldFilter;
    private final FlyKickListener kickListener = new FlyKickListener(this);
    String flightclearance = "flightclearance";

    //called from Bukkit when plugin is disabled
    @Override
    public void onDisable() {
        log.setFilter(oldFilter);
        log.info(getDescription().getFullName() + " (" + getDescription().getAuthors().get(0) + ") disabled.");
    }

    // called from Bukkit when plugin is enabled
    @Override
    public void onEnable() {
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvent(Event.Type.PLAYER_KICK, this.kickListener, Event.Priority.Highest, this);
        setFilter();
        log.info(getDescription().getFullName() + " (" + getDescription().getAuthors().get(0) + ") enabled.");
    }

    //inject a logging filter
    void setFilter()
    {
        oldFilter = log.getFilter();
        log.setFilter(new Filter() {
            private Filter old;
            {
                // Captured when the wrapper is built, so it is the filter in place just before
                // this one; repeated setFilter calls nest wrappers.
                old = log.getFilter();
            }
            @Override
            public boolean isLoggable(LogRecord record) {
                boolean filter = true;

                // String.valueOf turns a null message into "null" instead of throwing; the suffix
                // test ignores case.
                if(String.valueOf(record.getMessage()).toLowerCase().endsWith(" was kicked for floating too long!"))
                {
                    // The name is the message minus the suffix, so "Steve was kicked for floating
                    // too long!" looks up "Steve"; this replace is case-sensitive.
                    Player victim = getServer().getPlayer(record.getMessage().replaceFirst(" was kicked for floating too long!",""));
                    // An offline or unknown name gives null, which keeps the record.
                    filter = victim == null || !victim.hasPermission(flightclearance); //hide the message if the player has clearance
                }

                //respect the previously installed filter
                if(old != null && !old.isLoggable(record))
                    return false;
                return filter;
            }
        });
        log.log(Level.INFO, (getDescription().getName() + ": Log Filter updated..."));
    }
}
