package gg.normetro.client.plugins.fw;

// Stand-in for the task framework's task: run() acts once and tells whether it did
public abstract class Task {
    public abstract boolean run();
}
