/*
 * Stand-in for the vendor's native device SDK (ipc.android.sdk.impl.FunclibAgent), which talks to
 * the cameras (on the LAN, or on their own Wi-Fi at 192.168.1.1) and to the vendor's cloud. Neither
 * can be had here, so this keeps a small in-memory world, loaded from world.txt beside it, and
 * answers every call from that state and the call's input. Replies go to the one registered
 * Callback from this stand-in's own thread, as the native library's would. No network traffic.
 */
package ipc.android.sdk.impl;

import ipc.android.sdk.com.NetSDK_IPC_ENTRY;
import ipc.android.sdk.com.NetSDK_LANConfig;
import ipc.android.sdk.com.NetSDK_StreamAccessConfig;
import ipc.android.sdk.com.NetSDK_UserConfig;

import org.w3c.dom.NamedNodeMap;
import org.xml.sax.InputSource;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

public class FunclibAgent {
	/** Callback types besides the LAN login states, 1100 and the command numbers. */
	public static final int MSG_LAN_SEARCH = 8200;		// data: a NetSDK_IPC_ENTRY, little-endian
	public static final int MSG_DEVICE_LIST = 8201;		// data: <DeviceList><Device>...</DeviceList>

	/** Error codes. */
	public static final int ERR_PAUSED = -102;				// device calls while StopDevComEx holds
	public static final int ERR_USER = -1205002;			// unknown user or wrong password
	public static final int ERR_NOT_BOUND = -1205003;		// no bind has reached the cloud (yet)
	public static final int ERR_SN = -1205004;				// unknown serial
	public static final int ERR_BOUND_TO_OTHER = -1205007;	// bound to another account
	public static final int ERR_PARAM = -1207001;			// empty device id or code
	public static final int ERR_NOT_OWNER = -1207003;		// the signed-in account owns no such device
	public static final int ERR_CODE = -1207004;			// wrong sharing code
	public static final int ERR_DEV_EXIST = -1207005;		// the account has the device already
	public static final int ERR_NO_SHARE = -1207006;		// no share with that user
	public static final int ERR_CODE_TOKEN = -1301001;		// empty sign-in code

	public interface Callback {
		/** loginId: LAN session; devId: cloud device; data: a record's bytes or UTF-8 XML text. */
		void onMessage(int type, long loginId, String devId, int result, byte[] data);
	}

	static class Cam {
		String sn, type, lanIp, pwd, router, owner, shareCode;
		boolean ap;
		int light, cloudId, bindErr;
		final List<String[]> routers = new ArrayList<String[]>();
		final Map<Integer, String> roots = new HashMap<Integer, String>();
		final Map<Integer, Map<String, String>> cfg = new HashMap<Integer, Map<String, String>>();
		final Map<String, String> shares = new LinkedHashMap<String, String>(); // account id -> added

		String devId() {
			return cloudId + "-1";
		}
	}

	private static FunclibAgent sInstance;
	private final ExecutorService mThread = Executors.newSingleThreadExecutor(r -> {
		Thread t = new Thread(r, "FunclibAgent");
		t.setDaemon(true);
		return t;
	});
	private final List<String[]> mAccounts = new ArrayList<String[]>(); // id, name, password
	private final Map<String, Cam> mCams = new LinkedHashMap<String, Cam>();
	private final Map<Long, Cam> mLogins = new HashMap<Long, Cam>();
	private final Random mRandom = new Random();
	private volatile Callback mCallback;
	private String mSession;
	private long mNextLoginId = 100001;
	private volatile boolean mPaused;

	public static synchronized FunclibAgent getInstance() {
		if (sInstance == null) {
			sInstance = new FunclibAgent();
		}
		return sInstance;
	}

	private FunclibAgent() {
		List<String[]> later = new ArrayList<String[]>();
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				FunclibAgent.class.getResourceAsStream("world.txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null; ) {
				String[] f = line.trim().split("\\s+");
				if (f[0].equals("account")) {
					mAccounts.add(new String[]{f[1], f[2], f[3]});
				} else if (f[0].equals("camera")) {
					Cam c = new Cam();
					c.sn = f[1];
					c.type = f[2];
					c.lanIp = f[3];
					c.ap = f[4].equals("1");
					c.pwd = f[5];
					c.light = Integer.parseInt(f[6]);
					c.router = f[7];
					c.owner = f[8].equals("-") ? null : f[8];
					c.cloudId = Integer.parseInt(f[9]);
					c.bindErr = c.owner != null ? 0 : ERR_NOT_BOUND;
					mCams.put(c.sn, c);
				} else if (!f[0].isEmpty() && !f[0].startsWith("#")) {
					later.add(f);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("world.txt", e);
		}
		// router, cfg, share and sharecode lines apply to one camera, or to all for "*"
		for (String[] f : later) {
			for (Cam c : mCams.values()) {
				if (!f[1].equals("*") && !f[1].equals(c.sn)) {
					continue;
				}
				if (f[0].equals("router")) {
					c.routers.add(new String[]{f[2], f[3]});
				} else if (f[0].equals("cfg")) {
					Map<String, String> attrs = new LinkedHashMap<String, String>();
					for (int i = 4; i < f.length; i++) {
						attrs.put(f[i].substring(0, f[i].indexOf('=')), f[i].substring(f[i].indexOf('=') + 1));
					}
					c.roots.put(Integer.parseInt(f[2]), f[3]);
					c.cfg.put(Integer.parseInt(f[2]), attrs);
				} else if (f[0].equals("share")) {
					c.shares.put(f[2], now());
				} else if (f[0].equals("sharecode")) {
					c.shareCode = f[2];
				}
			}
		}
		mSession = mAccounts.get(0)[1];
	}

	public void setCallback(Callback callback) {
		mCallback = callback;
	}

	// ---- cameras on the LAN or on their own Wi-Fi ----

	public synchronized long LocLoginDev(String ip, int port, String user, String pwd) {
		long id = mNextLoginId++;
		Cam c = null;
		for (Cam cam : mCams.values()) {
			if (ip.equals(cam.lanIp) || (cam.ap && ip.equals("192.168.1.1"))) {
				c = cam;
			}
		}
		if (mPaused || c == null || port != 8091) {
			post(2, id, null, -1, (byte[]) null);
		} else if ("admin".equals(user) && c.pwd.equals(pwd)) {
			mLogins.put(id, c);
			post(1, id, null, 0, (byte[]) null);
			post(4, id, null, 0, (byte[]) null);
		} else {
			post(1, id, null, 0, (byte[]) null);
			post(5, id, null, -1, (byte[]) null);
		}
		return id;
	}

	public synchronized int LocLogOutDev(long loginId) {
		return mLogins.remove(loginId) != null ? 0 : -1;
	}

	/** The camera joins the router given (if any) and asks the cloud to bind it to the user. */
	public synchronized int LocIoTBindDevice(long loginId, String ssid, String ssidPwd, String user, String userPwd) {
		if (mPaused) {
			return ERR_PAUSED;
		}
		Cam c = mLogins.get(loginId);
		if (c == null) {
			post(1100, loginId, null, 0, notifyInfo(-1, ""));
			return -1;
		}
		if (ssid != null && !ssid.isEmpty()) {
			c.router = ssid;
		}
		String[] a = account(user);
		if (a == null || !a[2].equals(userPwd)) {
			c.bindErr = ERR_USER;
		} else if (c.owner != null && !c.owner.equals(a[1])) {
			c.bindErr = ERR_BOUND_TO_OTHER;
		} else {
			c.owner = a[1];
			if (c.cloudId == 0) {
				for (Cam cam : mCams.values()) {
					c.cloudId = Math.max(c.cloudId, cam.cloudId + 1);
				}
			}
			c.bindErr = 0;
		}
		post(1100, loginId, null, 0, notifyInfo(0, c.sn));
		return 0;
	}

	public synchronized int LocIoTSystemControl(long loginId, long cmd, String xml) {
		return command(mLogins.get(loginId), (int) cmd, xml, loginId, null);
	}

	public synchronized int LocRebootDVR(long loginId) {
		return command(mLogins.get(loginId), 1007, "", loginId, null);
	}

	public synchronized int LocStartSearchDev() {
		if (mPaused) {
			return ERR_PAUSED;
		}
		for (Cam c : mCams.values()) {
			if (!c.lanIp.equals("-")) {
				post(MSG_LAN_SEARCH, 0, null, 0, entry(c));
			}
		}
		return 0;
	}

	// ---- cloud devices, by device id ----

	public synchronized int P2PIoTSystemControl(String devId, int cmd, String xml) {
		return command(usable(devId), cmd, xml, 0, devId);
	}

	public synchronized int P2PDevSystemControl(String devId, int cmd, String xml) {
		return command(usable(devId), cmd, xml, 0, devId);
	}

	public synchronized int P2PDevSystemControlWithPte(String devId, int cmd, String xml, int ch) {
		return command(usable(devId), cmd, xml, 0, devId);
	}

	public synchronized int GetP2PDevConfigWithPte(String devId, int cmd, String xml, int ch) {
		return command(usable(devId), cmd, xml, 0, devId);
	}

	public synchronized int SetP2PDevConfigWithPte(String devId, int cmd, String xml, int ch) {
		return command(usable(devId), cmd, xml, 0, devId);
	}

	public synchronized int StopDevComEx() {
		mPaused = true;
		return 0;
	}

	public synchronized int ResumeDevCom() {
		mPaused = false;
		return 0;
	}

	// ---- the cloud ----

	public synchronized int IoTGetBindStatus(String sn) {
		Cam c = mCams.get(sn);
		int err = c == null ? ERR_SN : c.bindErr;
		post(8271, 0, null, 0, "<x><err>" + err + "</err><id>" + (err == 0 ? c.cloudId : 0)
				+ "</id><uname>" + (err == 0 ? esc(c.owner) : "") + "</uname></x>");
		return 0;
	}

	public synchronized int IoTUnbindDevice(String sn) {
		Cam c = mCams.get(sn);
		if (c == null) {
			return ERR_SN;
		}
		if (!mSession.equals(c.owner)) {
			return ERR_BOUND_TO_OTHER;
		}
		c.owner = null;
		c.bindErr = ERR_NOT_BOUND;
		c.shares.clear();
		c.shareCode = null;
		return 0;
	}

	/** The signed-in account's devices: its own and those shared with it. */
	public synchronized int RefreshDevInfo() {
		StringBuilder sb = new StringBuilder("<DeviceList>");
		for (Cam c : mCams.values()) {
			if (c == usable(c.devId())) {
				sb.append("<Device><DevId>").append(c.devId()).append("</DevId><DevSN>").append(c.sn)
						.append("</DevSN><DevName>").append(c.sn).append("</DevName><IsBinder>")
						.append(mSession.equals(c.owner) ? 1 : 0).append("</IsBinder><OnLine>2</OnLine></Device>");
			}
		}
		post(MSG_DEVICE_LIST, 0, null, 0, sb.append("</DeviceList>").toString());
		return 0;
	}

	public synchronized int QuerySharingUserInfo(String devId) {
		Cam c = owned(devId);
		if (c == null) {
			return ERR_NOT_OWNER;
		}
		StringBuilder sb = new StringBuilder("<xml><count>" + c.shares.size() + "</count>");
		for (Map.Entry<String, String> s : c.shares.entrySet()) {
			String name = "";
			for (String[] a : mAccounts) {
				name = a[0].equals(s.getKey()) ? a[1] : name;
			}
			sb.append("<ls><userid>").append(s.getKey()).append("</userid><username>").append(esc(name))
					.append("</username><addtm>").append(s.getValue()).append("</addtm></ls>");
		}
		post(8269, 0, null, 0, sb.append("</xml>").toString());
		return 0;
	}

	public synchronized int DeleteSharingDevice(String devId, String userId) {
		Cam c = owned(devId);
		if (c == null) {
			return ERR_NOT_OWNER;
		}
		return c.shares.remove(userId) != null ? 0 : ERR_NO_SHARE;
	}

	public synchronized int GetDeviceSharingCode(String devId, String appVer) {
		Cam c = owned(devId);
		if (c == null) {
			return ERR_NOT_OWNER;
		}
		c.shareCode = String.format(Locale.US, "%06X", mRandom.nextInt(0x1000000));
		post(8270, 0, null, 0, "<x><code>" + c.shareCode + "</code></x>");
		return 0;
	}

	public synchronized int AddDeviceBySharingCode(String devId, String code) {
		if (devId == null || devId.isEmpty() || code == null || code.isEmpty()) {
			return ERR_PARAM;
		}
		Cam c = null;
		for (Cam cam : mCams.values()) {
			c = cam.cloudId != 0 && cam.devId().equals(devId) ? cam : c;
		}
		if (c == null || !code.equals(c.shareCode)) {
			return ERR_CODE;
		}
		if (c == usable(devId)) {
			return ERR_DEV_EXIST;
		}
		c.shares.put(account(mSession)[0], now());
		return 0;
	}

	/** Signs an account in by name and password: the session becomes that account; a wrong pair leaves it. */
	public synchronized int LoginByUser(String userName, String password) {
		String[] a = account(userName);
		if (a == null || !a[2].equals(password)) {
			return ERR_USER;
		}
		mSession = a[1];
		return 0;
	}

	/** A sign-in service: any non-empty code signs in (to the account already signed in). */
	public synchronized int LoginByThirdSoftAgent(String type, String client, String code, String appVer) {
		return code == null || code.isEmpty() ? ERR_CODE_TOKEN : 0;
	}

	// ---- helpers ----

	/**
	 * A get returns its stored reply; a set (get + 1) stores the attributes it is sent; 1102 sets
	 * the router that 1101's list marks as used; 1007 reboots. Reply: type = the command.
	 */
	private int command(Cam c, int cmd, String xml, long loginId, String devId) {
		if (mPaused) {
			return ERR_PAUSED;
		}
		if (c == null) {
			return -1;
		}
		String reply = null;
		int result = 0;
		if (cmd == 1007) {
			return 0;
		} else if (cmd == 1020) {
			reply = "<CapacitySet LightBoard=\"" + c.light + "\" />";
		} else if (cmd == 1101) {
			StringBuilder sb = new StringBuilder("<WifiList>");
			for (String[] r : c.routers) {
				sb.append("<Wifi><SSID>").append(esc(r[0])).append("</SSID><Signal>").append(r[1])
						.append("</Signal><Used>").append(r[0].equals(c.router) ? 1 : 0).append("</Used></Wifi>");
			}
			reply = URLEncoder.encode(sb.append("</WifiList>").toString(), StandardCharsets.UTF_8);
		} else if (c.roots.containsKey(cmd)) {
			StringBuilder sb = new StringBuilder("<").append(c.roots.get(cmd));
			for (Map.Entry<String, String> a : c.cfg.get(cmd).entrySet()) {
				sb.append(' ').append(a.getKey()).append("=\"").append(esc(a.getValue())).append('"');
			}
			reply = sb.append(" />").toString();
		} else if (cmd == 1102 || c.cfg.containsKey(cmd - 1)) {
			Map<String, String> attrs = attributes(xml);
			if (attrs == null) {
				result = -1;
			} else if (cmd == 1102) {
				c.router = attrs.get("RouterSSID");
			} else {
				c.cfg.get(cmd - 1).putAll(attrs);
			}
		} else {
			return -1;
		}
		post(cmd, loginId, devId, result, reply);
		return 0;
	}

	/** The root element's attributes; empty for no XML, null for bad XML. */
	private static Map<String, String> attributes(String xml) {
		Map<String, String> attrs = new LinkedHashMap<String, String>();
		if (xml == null || xml.isEmpty()) {
			return attrs;
		}
		try {
			NamedNodeMap a = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getDocumentElement().getAttributes();
			for (int i = 0; i < a.getLength(); i++) {
				attrs.put(a.item(i).getNodeName(), a.item(i).getNodeValue());
			}
			return attrs;
		} catch (Exception e) {
			return null;
		}
	}

	/** A camera the signed-in account owns or was shared, by device id. */
	private Cam usable(String devId) {
		for (Cam c : mCams.values()) {
			if (c.cloudId != 0 && c.devId().equals(devId)
					&& (mSession.equals(c.owner) || c.shares.containsKey(account(mSession)[0]))) {
				return c;
			}
		}
		return null;
	}

	private Cam owned(String devId) {
		Cam c = usable(devId);
		return c != null && mSession.equals(c.owner) ? c : null;
	}

	private String[] account(String name) {
		for (String[] a : mAccounts) {
			if (a[1].equals(name)) {
				return a;
			}
		}
		return null;
	}

	/** The bind result record: 64 bytes of text (the serial), then the result. */
	private static byte[] notifyInfo(int result, String sn) {
		return ByteBuffer.allocate(68).order(ByteOrder.LITTLE_ENDIAN)
				.put(Arrays.copyOf(sn.getBytes(StandardCharsets.UTF_8), 64)).putInt(result).array();
	}

	private static byte[] entry(Cam c) {
		NetSDK_LANConfig lan = new NetSDK_LANConfig();
		String[] ip = c.lanIp.split("\\.");
		lan.setMACAddress(String.format(Locale.US, "00:1A:2B:3C:%02X:%02X", c.sn.hashCode() & 0xff,
				Integer.parseInt(ip[3])));
		lan.setDhcpEnable(1);
		lan.setIPAddress(c.lanIp);
		lan.setNetMask("255.255.255.0");
		lan.setGateWay(ip[0] + "." + ip[1] + "." + ip[2] + ".1");
		lan.setDNS1(lan.getGateWay());
		lan.setDNS2("");
		NetSDK_IPC_ENTRY e = new NetSDK_IPC_ENTRY();
		e.setIpc_sn(c.sn);
		e.setDeviceType(c.type);
		e.setUserCfg(new NetSDK_UserConfig());
		e.setStreamCfg(new NetSDK_StreamAccessConfig());
		e.setLanCfg(lan);
		e.setVersion(1);
		e.setCloudId(c.cloudId != 0 ? String.valueOf(c.cloudId) : "");
		e.setOSD(c.sn);
		e.setVerInfo("1.0");
		return e.objectToByteBuffer(ByteOrder.LITTLE_ENDIAN).array();
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
	}

	private void post(final int type, final long loginId, final String devId, final int result, String text) {
		post(type, loginId, devId, result, text == null ? null : text.getBytes(StandardCharsets.UTF_8));
	}

	private void post(final int type, final long loginId, final String devId, final int result, final byte[] data) {
		mThread.execute(() -> {
			Callback cb = mCallback;
			if (cb != null) {
				cb.onMessage(type, loginId, devId, result, data);
			}
		});
	}
}
