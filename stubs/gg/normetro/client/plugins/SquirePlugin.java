package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;
import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;
import java.util.ArrayList;
import java.util.List;
import net.runelite.client.plugins.Plugin;

// Stand-in for the task framework's plug-in: builds its tasks with the plug-in's injector on start
// and runs them, in order, once each loop step
public abstract class SquirePlugin extends Plugin {
    private final List<Task> running = new ArrayList<>();
    @Inject
    private Injector injector;

    protected abstract Class<?>[] tasks();

    protected abstract void onStart();

    protected abstract void onStop();

    @Override
    public void startUp() {
        for (Class<?> task : tasks()) {
            running.add((Task) injector.getInstance(task));
        }
        onStart();
    }

    @Override
    public void shutDown() {
        onStop();
        running.clear();
    }

    // Runs the tasks until one acts; gives its name, or null when none did
    public String step() {
        for (Task task : running) {
            if (task.run()) {
                return task.getClass().getAnnotation(TaskDesc.class).name();
            }
        }
        return null;
    }
}
