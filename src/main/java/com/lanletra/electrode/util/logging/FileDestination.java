/*
 * Appends formatted log lines to a file without blocking callers. write() formats on the calling
 * thread and posts the text to a handler on the shared LogHandlerThread, which opens the file on
 * the first message and writes through a buffered writer. shutdown() stops new writes at once, and
 * then, on the log thread, drops queued writes and closes the file.
 */
package com.lanletra.electrode.util.logging;

import android.os.Handler;
import android.os.Message;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class FileDestination implements Destination {

    private static final int MSG_ENQUEUE = 0;
    private static final int MSG_SHUTDOWN = 1;

    private final LogMessageConverter mLogMessageConverter;
    private final LogToFileHandler mHandler;
    /**
     * Volatile so a shutdown() on one thread is seen by write() calls on others.
     */
    private volatile boolean mStopped;

    public FileDestination(String fileName) {
        this(fileName, new DefaultLogMessageConverter());
    }

    public FileDestination(String fileName, LogMessageConverter logMessageConverter) {
        mLogMessageConverter = logMessageConverter;
        mHandler = new LogToFileHandler(fileName);
    }

    @Override
    public void write(int level, String tag, String message, Throwable ex) {
        if (!mStopped) {
            // The message is formatted now, so its timestamp reflects the call, not the moment the
            // log thread writes it.
            mHandler.enqueue(mLogMessageConverter.toString(level, tag, message, ex));
        }
    }

    public void shutdown() {
        // The flag blocks later writes immediately; the shutdown message queues behind writes
        // already enqueued, which are still written first.
        mStopped = true;
        mHandler.shutdown();
    }

    private static class LogToFileHandler extends Handler {

        private final String mFileName;
        private Writer mWriter;
        /**
         * Read and written only on the log thread.
         */
        private boolean mShutdown;

        public LogToFileHandler(String fileName) {
            super(LogHandlerThread.get().getLooper());
            mFileName = fileName;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ENQUEUE:
                    writeToFile((String) msg.obj);
                    break;
                case MSG_SHUTDOWN:
                    internalShutdown();
                    break;
                default:
                    break;
            }
        }

        public void enqueue(String aMessage) {
            sendMessage(obtainMessage(MSG_ENQUEUE, aMessage));
        }

        public void shutdown() {
            sendEmptyMessage(MSG_SHUTDOWN);
        }

        private void internalShutdown() {
            //ignore all pending write messages
            mShutdown = true;
            // Writes that were posted after the shutdown message are removed here, and mShutdown
            // discards any that arrive later.
            removeMessages(MSG_ENQUEUE);

            if (mWriter != null) {
                try {
                    // Closing flushes the buffered writer; nothing else flushes, so text stays in
                    // memory until close or until the buffer fills.
                    mWriter.close();
                    mWriter = null;
                } catch (IOException ignored) {
                }
            }
        }

        private void writeToFile(String message) {
            if (mShutdown) {
                return;
            }
            try {
                getWriter().write(message);
            } catch (IOException ignored) {
            }
        }

        private Writer getWriter() throws IOException {
            if (mWriter == null) {
                // FileWriter built from only a name replaces any existing file content when it is
                // opened.
                mWriter = new BufferedWriter(new FileWriter(mFileName));
            }
            return mWriter;
        }
    }
}
