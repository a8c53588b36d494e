/*
 * Plays and records audio for one branch number and sends both directions through a WebRtcAgent.
 * Byte buffers given to addToBuf are split into chunks of at most 1024 bytes and queued in
 * mAudioVector. A decode thread waits on mOutLock, turns each chunk into little-endian 16-bit
 * samples and passes them to the agent, whose onPlayer callback writes the processed samples to
 * the AudioTrack. For talk, startTalk opens an AudioRecord, and an encode thread feeds 1024-sample
 * reads to the agent, whose onRecord callback passes the encoded bytes with the branch number to
 * the registered MyRecordCallback.
 */
package com.android.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.util.Log;

import ipc.android.sdk.impl.PlayCtrlAgent;

import java.util.Vector;

public class AudioPlayer {

    static final String TAG = "AudioPlayer";
	
    /**
     * Holds the rate, channel mask and encoding passed to getMinBufferSize and to the AudioTrack
     * and AudioRecord constructors; sampleRate also selects the WebRtcAgent instance.
     */
    public static class MyAudioParameter {
    	
    	  public int sampleRate;
    	  public int channelConfig;
    	  public int audioFormat;

          /**
           * Gives 8000 Hz, mono, 16-bit PCM.
           */
          public MyAudioParameter(){
        	 
        	  this(8000);          	  
          }
          
          /**
           * Unlike the three-argument constructor, this one stores the rate without a range check.
           */
          public MyAudioParameter(int nSampleRate){
        	  sampleRate = nSampleRate;
              channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
              audioFormat = AudioFormat.ENCODING_PCM_16BIT;              
          }
 
          /**
           * Sample rates outside 4000..48000 fall back to 8000. Any channel count other than 2
           * gives mono and any width other than 8 gives 16-bit.
           */
          public MyAudioParameter(int nSampleRate, int nChannel,int BitWidth){
        	  sampleRate = nSampleRate;
               
        	  // For example 44100 is kept, while 2000 or 96000 becomes 8000.
        	  if(sampleRate < 4000 || sampleRate >48000)
        		  sampleRate = 8000;
        	  
        	  if(nChannel==2) channelConfig = AudioFormat.CHANNEL_CONFIGURATION_STEREO;
        	  else channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
        	  if(BitWidth==8) audioFormat = AudioFormat.ENCODING_PCM_8BIT; else audioFormat = AudioFormat.ENCODING_PCM_16BIT;
          }
    }
    private MyAudioParameter mAudioParameter;
    
    private AudioTrack mAudioTrack;
    private AudioRecord mAudioRecord;
    private WebRtcAgent mWebRtcAgent;
    
    /**
     * Counts flushOutAudio calls; every 30th call flushes the track, and startOutAudio resets it
     * to 0.
     */
    private int mFlushOutAudioCounts = 0;
	private int mBranchNO = 0;
	public  static boolean mIsHSP = false;
	/**
	 * Both flags are read only when a worker thread starts, so a change applies from the next
	 * start.
	 */
	public boolean mIsAecm = true;
	public boolean mIsNoiseReduction = true;
	
    /**
     * Used as bytes per queued playback chunk, as shorts per microphone read, and as the floor for
     * the record buffer size.
     */
    private  final int DEFAULT_PER_SAMPLE_SIZE = 1024;
    private PlayCtrlAgent mPlayCtrlAgent;
  private Vector<Short> m_inBuf = new Vector<Short>();
    
    /**
     * The decode thread waits on this monitor while the playback queue is empty; addToBuf,
     * addToInBuf and stopOutAudio notify it.
     */
    private final Object mOutLock = new Object();

    
    private final Object mInLock = new Object();


    /**
     * Worker threads read these flags in their loops without locking; clearing one is how its
     * thread is told to finish.
     */
    private boolean mIsStartInVoice;
    private boolean mIsStartOutVoice;
    
    boolean mbIsAecmhandler=false;
    
    /**
     * Null while no decode thread runs; the thread sets it back to null when doDecode returns, so
     * a later start can create a new one.
     */
    private Thread mDecodeThread;

    private Thread m_inThread;
    
    private Thread mEncodeThread;


    
    /**
     * Receives the encoded capture data from onRecord, along with this player's branch number.
     */
    public static interface MyRecordCallback {
    	void recvRecordData(byte[] data, int len,int nBranchNO);
    }
    MyRecordCallback mRecordCallback;
    
    public void addRecordCallback(MyRecordCallback cb) {
    	mRecordCallback = cb;
    }
    
    public void removeRecordCallback() {
    	mRecordCallback = null;
    }

    
    public AudioPlayer(int nBranchNO){
    	mBranchNO = nBranchNO;
    	mPlayCtrlAgent = PlayCtrlAgent.getInstance();
    }
    
    /**
     * Playback queue: filled by addToBuf or addToInBuf, drained from the front by doDecode, and
     * cleared by stopOutAudio.
     */
    private Vector<AudioBuffer> mAudioVector = new Vector<AudioBuffer>();

    public void initAudioParameter(MyAudioParameter audioParameter) {
    	mAudioParameter = audioParameter;
    	// startOutAudio and startTalk run this with the default parameters when it has not run.
    	mWebRtcAgent = WebRtcAgent.getInstance(mAudioParameter.sampleRate);
    	// onPlayer receives samples the agent has processed for output; onRecord receives encoded
    	// microphone data.
    	mWebRtcAgent.setCallback(new WebRtcAgent.WebRtcCallback() {
			
			@Override
			public synchronized int onPlayer(int nBranchNO, short[] audioData) {
				// When playback is stopped or the track is not initialized, the processed samples
				// are dropped; 0 is returned either way.
				if (mIsStartOutVoice && mAudioTrack != null
						&& mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
					int nLen = mAudioTrack.write(audioData, 0, audioData.length);
					Log.i(TAG, "onPlayer src len="+audioData.length+", player len=" + nLen);
				}
				return 0;
			}
			
			@Override
			public int onRecord(int nBranchNO, byte[] audioData) {
				int nLen = audioData.length;
				Log.i(TAG, "onRecord data len=" + nLen);
				if (mRecordCallback != null) {
					//将编码后的数据传给发送者
					mRecordCallback.recvRecordData(audioData,nLen,mBranchNO);
				}
				return 0;
			}
		});
    }
    
    /**
     * Queues the buffer whole, with no split and no flush count.
     */
    private void addToInBuf(AudioBuffer audioBuffer) {
        if (mIsStartOutVoice){
            mAudioVector.add(audioBuffer);
            notifyDecodeThread();
        }
    }
    
    /**
     * An arithmetic right shift by 2 quarters each sample in the range, e.g. 1000 becomes 250 and
     * -1000 becomes -250.
     */
    private void clearNoise(short[] shortBuf,int nOffset,int nLen) {
    	for(int i=nOffset;i<nOffset+nLen;i++) {
    		shortBuf[i] = (short) (shortBuf[i]>>2);
    	}
    }
    /**
     * When playback has not started, only logging happens. Otherwise audioBuffer and its mAudioBuf
     * must be non-null, because the split result is added to the queue directly.
     */
    public synchronized void addToBuf(AudioBuffer audioBuffer){

        Log.i(TAG,"addToBuf,isStartOutVoice="+mIsStartOutVoice+",bufLen="+audioBuffer.mDataLen+  ",mBranchNO=" + mBranchNO + ",mAudioVector.size()="+mAudioVector.size());

        if (mIsStartOutVoice) {

            // Counts this call, so every 30th buffer first discards whatever the track still
            // holds.
            flushOutAudio();
            Vector<AudioBuffer> vector = splitAudioBuffer(audioBuffer, DEFAULT_PER_SAMPLE_SIZE);
            
            mAudioVector.addAll(vector);

            Log.i(TAG,"addToBuf,isStartOutVoice="+"" +
                    ",mAudioVector.size()="+mAudioVector.size());
            
            if (mAudioVector.size() > 0) {
                notifyDecodeThread();
			}
        }

        Log.i(TAG,"addToBuf"+",end...");


    }

    /**
     * 刷新播放缓存
     */

    public synchronized void flushOutAudio(){
        // Calls 1 to 29 return early and the 30th resets the count and flushes. While there is no
        // track the count keeps growing, so the first call after a track exists flushes.
        mFlushOutAudioCounts++;
        if (mFlushOutAudioCounts < 30 || mAudioTrack == null) {
			return;
		}
    	Log.i(TAG,"flushOutAudio"+", flush........ mFlushOutAudioCounts="+mFlushOutAudioCounts);
        mFlushOutAudioCounts = 0;
        // AudioTrack.flush only discards data when the track is paused or stopped, so the track is
        // paused first and play resumes afterwards.
        mAudioTrack.pause();
        mAudioTrack.flush();
        mAudioTrack.play();
    }


    /**
     * Synchronized on this, so a second caller sees the field already set and no second thread
     * starts.
     */
    private synchronized void startDecodeThread(){
        if (mDecodeThread == null) {
        	mDecodeThread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					doDecode();
					mDecodeThread = null;
				}
			});
        	mDecodeThread.start();
		}
    }

    private synchronized void startEncodeThread(){
        if (mEncodeThread == null) {
        	mEncodeThread = new Thread(new Runnable() {
				
				@Override
				public void run() {
					doEncode();
					mEncodeThread = null;
				}
			});
        	mEncodeThread.start();
		}
    }

    private Vector<AudioBuffer> sliceBuf(AudioBuffer audioBuffer,int nPerSize){
    	Vector<AudioBuffer> vector = null;
        // Returns null when the buffer or its array is null.
        if(audioBuffer == null || audioBuffer.mAudioBuf == null)return null;

        int receiveSize = audioBuffer.mDataLen;

        vector = new Vector<>();

        while(receiveSize > 0){
        	receiveSize -= nPerSize;
        }
        return vector;
    }
    /**
     * Each byte is sign-extended into its own short, one short per byte, e.g. 0xFF becomes -1.
     */
    public short[] byte2ShortAry(byte[] src){
    	short[] shortBuf = null;
    	if (src != null) {
    		int nLen = src.length;
    		shortBuf = new short[nLen];
    		for (int i = 0; i < nLen; i++) {
    			shortBuf[i] = src[i];
			}
		}
		return shortBuf;
    }
    public short[] byte2ShortAry2(byte[] src){
    	short[] shortBuf = null;
    	if (src != null) {
    		int nLen = src.length;
    		// Rounds up, so 5 bytes give 3 shorts.
    		shortBuf = new short[nLen % 2 == 0 ? nLen/2 : nLen/2+1];
    		int j = 0;
    		for (int i = 0; i < src.length;) {
    			// 奇数长度时最后一个高字节补0
    			byte high = (i + 1 != src.length) ? src[i+1] : (byte) 0;
    			// Masking the low byte with 0xff stops its sign from filling the upper bits, e.g.
    			// {0x80, 0x01} gives 0x0180 instead of a negative value.
    			shortBuf[j] = (short) ((high << 8) | (src[i]&0xff));//小端在前
    			j++;
    			i += 2;
			}
		}
		return shortBuf;
    }
    /* from short to byte[]
     * */
    public byte [] short2ByteAry(short[] srcBuf) {
    	// Keeps only the low byte of each short, e.g. 0x1234 becomes 0x34; null input gives null.
    	byte [] dstBuf = null;
    	if (srcBuf != null) {
			int lenBuf = srcBuf.length;
			dstBuf = new byte[lenBuf]; 
			for (int i = 0; i < lenBuf; i++) {
				dstBuf[i]=(byte)srcBuf[i];
			}
		}
		return dstBuf;
    }
    /***
     * 启动播放，可以先调用start，直接写入数据
     */
    public synchronized int startOutAudio(){
    	// Restarting releases the current track and empties the queue, so a fresh track is built
    	// below.
    	if (mIsStartOutVoice) {
    		stopOutAudio();
		}
        mIsStartOutVoice  = true;
        mFlushOutAudioCounts = 0;

        if(mAudioTrack == null){
        	if (mAudioParameter == null) {
				initAudioParameter(new MyAudioParameter());
			}
            int nSampleRate = mAudioParameter.sampleRate;
            int channelConfig = mAudioParameter.channelConfig;
            int audioFormat = mAudioParameter.audioFormat;
            
            int bufferSize = AudioTrack.getMinBufferSize(nSampleRate,channelConfig, audioFormat);
            Log.i(TAG,"startOutAudio,sample rate="+nSampleRate+",channel="+channelConfig+",format="+audioFormat+",AudioTrack's maxjitter = " + bufferSize);
            if (bufferSize > 0) { 
                // The track buffer is four times the minimum, e.g. a minimum of 1280 bytes gives
                // 5120.
                mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,nSampleRate, channelConfig , audioFormat,bufferSize<<2,AudioTrack.MODE_STREAM);
                
                mAudioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
					@Override
					public void onMarkerReached(AudioTrack track) {
						Log.i(TAG, "onMarkerReached...");
					}
					
					@Override
					public void onPeriodicNotification(AudioTrack track) {
						Log.d(TAG, "onPeriodicNotification...");
						
					}
				});
                // The decode thread starts only with an initialized track; the method returns 1
                // either way.
                if(mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED)
                {
                    mAudioTrack.play();
                    startDecodeThread();
                }else{
                    Log.w(TAG,"play audio is fail...");
                }
            }

        }else {
        	 if (mAudioTrack.getState() != AudioTrack.PLAYSTATE_PLAYING) {
        		 
				mAudioTrack.play();
			}
		}

    	return 1;
    }

    /***
     * 停止播放
     */
    public synchronized void stopOutAudio(){
        // The flag is cleared before the notify so the woken decode thread sees false and returns.
        mIsStartOutVoice = false;
        notifyDecodeThread();

        if(mAudioTrack != null){
            if(mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
            	Log.i(TAG, "stop out audio");
                mAudioTrack.stop();
            }
            // Releasing frees the track's native resources; the next startOutAudio builds a new
            // one.
            mAudioTrack.release();
            mAudioTrack = null;
        }
        if (mAudioVector != null) {
			mAudioVector.clear();
		}
    }

    /***
     * 启动对讲
     * */
    public int startTalk(){
        // Returns 1 on success, -1 or -2 from the recorder state checks, and also 1 when
        // getMinBufferSize gives no positive size or a recorder already exists.
        return startInAudio();
    }

    /***
     * 停止对讲
     * */
    public void stopTalk(){
        stopInAudio();
    }

    /**
     * notify wakes a single waiter; in this class only the decode thread waits on mOutLock.
     */
    private void notifyDecodeThread(){
        synchronized(mOutLock)
        {
        	Log.i(TAG, "notifyDecodeThread");
            mOutLock.notify();
        }
    }

    private void notifyEncodeThread()
    {
        synchronized(mInLock)
        {
            mInLock.notify();
        }
    }

    private int startInAudio(){
        int nRet = 1;

        if(mIsStartInVoice){
            stopInAudio();
        }
        mIsStartInVoice = true;

        if(mAudioRecord == null){
        	if (mAudioParameter == null) {
    			initAudioParameter(new MyAudioParameter());
    		}
        	int nSampleRate = mAudioParameter.sampleRate;
            int channelConfig = mAudioParameter.channelConfig;
            int audioFormat = mAudioParameter.audioFormat;

            int bufferSize = AudioRecord.getMinBufferSize(nSampleRate,channelConfig, audioFormat);
            Log.i(TAG,"AudioRecord's min="+bufferSize);
            
            if(bufferSize > 0){
                    // For example a minimum of 640 bytes becomes 2048, and a minimum of 4096
                    // becomes 8192.
                    if(bufferSize <= DEFAULT_PER_SAMPLE_SIZE){
                        bufferSize = DEFAULT_PER_SAMPLE_SIZE<<1;
                    }else{
                        bufferSize <<= 1;
                    }

                mAudioRecord = new AudioRecord(
                        MediaRecorder.AudioSource.MIC,
                        nSampleRate,
                        channelConfig ,
                        audioFormat,
                        bufferSize);

                if(mAudioRecord.getState() == AudioRecord.RECORDSTATE_RECORDING){
                    Log.w(TAG,"other app is recording...");
                    nRet=-1;
                }else if(mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED){
                    mAudioRecord.startRecording();
                    startEncodeThread();
                }else{
                    Log.w(TAG,"startRecording is fail...");
                    nRet=-2;
                }

            }
        }
        return nRet;
    }
    
    private void stopInAudio(){
    	// The encode loop checks this flag each pass, and it also stops when it finds mAudioRecord
    	// null.
    	mIsStartInVoice = false;
    	notifyEncodeThread();
        if(mAudioRecord != null)
        {
            if(mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                mAudioRecord.stop();
            }
            mAudioRecord.release();
            mAudioRecord = null;
        }
        
    }

    /**
     * Runs on the decode thread until mIsStartOutVoice is false. AECM and noise reduction are set
     * before BeginProcess for this branch.
     */
    private void doDecode() {
		if (mWebRtcAgent != null) {
		
			mWebRtcAgent.EnableAecm(mIsAecm);
			mWebRtcAgent.EnableNoiseReduction(mIsNoiseReduction);
            mWebRtcAgent.BeginProcess(mBranchNO);
			while (true) {
				if (!mIsStartOutVoice) {
					return;
				}
				synchronized(mOutLock){
					// The thread waits only while the queue is empty and playback is on. An
					// interrupt is printed and the loop goes on.
					if (mAudioVector.isEmpty() && mIsStartOutVoice) {
		                try{
		                	mOutLock.wait();
		                }catch (InterruptedException e)
		                {
		                    e.printStackTrace();
		                }
					} 
				}
				// Checked again after waking, because stopOutAudio also notifies this monitor.
				if (!mIsStartOutVoice) {
					return;
				}
				while ((!mAudioVector.isEmpty()) 
						&& mIsStartOutVoice) {
				
					AudioBuffer audioBuf = null;
					// stopOutAudio may clear the queue at any time, so the check and the take are
					// one step.
					synchronized (mAudioVector) {
						if (!mAudioVector.isEmpty()) {
							audioBuf = mAudioVector.remove(0);
						}
					}
					
					// Chunks that are empty or have no array are skipped. A 1024-byte chunk
					// becomes 512 samples passed as the first argument, with the second null,
					// which is the reverse of doEncode.
					if (audioBuf != null && audioBuf.mDataLen>0) {
                        if (audioBuf.mAudioBuf != null) {
                        	short[] playerBuf = byte2ShortAry2(audioBuf.mAudioBuf);
                            mWebRtcAgent.AppendData(playerBuf, null);
						}
					}
				}
			}
		}else {
			Log.e(TAG, "audio parameter not init");
		}
	}
    /**
     * Runs on the encode thread while mIsStartInVoice stays true. Each pass allocates a fresh
     * 1024-short array, so the agent never sees a later read reuse a buffer it was given.
     */
    private void doEncode() {
    	mWebRtcAgent.EnableAecm(mIsAecm);
    	mWebRtcAgent.EnableNoiseReduction(mIsNoiseReduction);
        mWebRtcAgent.BeginProcess(mBranchNO);
        
        while (mIsStartInVoice) {
        	short[] recordedData = new short[DEFAULT_PER_SAMPLE_SIZE];
        	// The field is read once per pass, so a null set by stopInAudio ends the loop instead
        	// of being dereferenced.
        	AudioRecord audioRecord = mAudioRecord;
        	if (audioRecord == null) {
				break;
			}
        	int nRead = audioRecord.read(recordedData, 0, DEFAULT_PER_SAMPLE_SIZE);
        	Log.d(TAG, "audio record read len="+nRead);
			mWebRtcAgent.AppendData(null,recordedData);
		}
    }

	/**
	 * Splits by array length, not mDataLen. For example 2500 bytes with nPerSize 1024 give chunks
	 * of 1024, 1024 and 452. A buffer of at most nPerSize bytes is returned as the same object,
	 * and a null array gives null.
	 */
	private static Vector<AudioBuffer> splitAudioBuffer(AudioBuffer audioBuffer,int nPerSize){

        if(audioBuffer.mAudioBuf == null)return null;

        Vector<AudioBuffer> vector = new Vector<>();

        byte[] audioSrc = audioBuffer.mAudioBuf;
        int receiveSize = audioSrc.length;
        if (receiveSize > nPerSize && nPerSize >= 1) {//按nPerSize字节来拆，不足nPerSize字节使用原数据
			if(receiveSize > nPerSize){
				int nOffset = receiveSize / nPerSize;
				for (int i = 0; i < nOffset; i++) {
					 byte[] buf = new byte[nPerSize];
					 System.arraycopy(audioSrc, i*nPerSize, buf, 0, buf.length);

					 audioBuffer = new AudioBuffer(buf,buf.length);
					 vector.add(audioBuffer);
				}
				int nTail = receiveSize % nPerSize;
				if (nTail > 0) {
					byte[] tail = new byte[nTail];
					 System.arraycopy(audioSrc, nOffset*nPerSize, tail, 0, tail.length);
					 audioBuffer = new AudioBuffer(tail,tail.length);
					 vector.add(audioBuffer);
				}
			}
		} 
        else {
        	vector.add(audioBuffer);
		}

        return vector;
    }
}
